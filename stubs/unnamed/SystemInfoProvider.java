// Stand-in for the ad SDK's system info provider, which its signal source is built with.
package unnamed;

public final class SystemInfoProvider {
}
