// Stand-in for the ad SDK's client config: its flags are the registry's one reader.
package unnamed;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();
    public final FlagReader flags = FlagRegistry.instance.reader;
}
