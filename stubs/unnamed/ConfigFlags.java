// Stand-in for the ad SDK's config flags read by the ad cache.
package unnamed;

public final class ConfigFlags {
    public static final ConfigKey<Boolean> CACHE_ENABLED = new ConfigKey<>("gads:ad_cache:enabled", true);
    public static final ConfigKey<Boolean> CACHE_FALLBACK_ENABLED = new ConfigKey<>("gads:ad_cache:fallback_enabled", false);
}
