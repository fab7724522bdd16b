// Stand-in for the ad SDK's client info provider, which its signal source is built with.
package unnamed;

public final class ClientInfoProvider {
}
