// Stand-in for the ad SDK's settings holder: its flags are the registry's one reader.
package unnamed;

public final class Settings {
    public static final Settings holder = new Settings();
    public final FlagReader flags = FlagRegistry.instance.reader;
}
