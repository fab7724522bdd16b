// Stand-in for the ad SDK's config key: the same thing as Flag, under the name the cache code uses.
package unnamed;

public class ConfigKey<T> extends Flag<T> {
    public ConfigKey(String name, T defaultValue) {
        super(name, defaultValue);
    }
}
