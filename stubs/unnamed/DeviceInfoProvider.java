// Stand-in for the ad SDK's device info provider, which its signal source is built with.
package unnamed;

public final class DeviceInfoProvider {
}
