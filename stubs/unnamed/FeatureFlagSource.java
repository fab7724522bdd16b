// Stand-in for the measurement SDK's feature flag source: says whether a feature is on.
package unnamed;

public interface FeatureFlagSource {
    boolean isEnabled();
}
