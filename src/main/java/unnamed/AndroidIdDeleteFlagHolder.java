/*
 * Builds two boolean flags in the measurement package namespace when the class loads, keeping the
 * delete flag (default true), whose current value isEnabled returns.
 */
package unnamed;

public final class AndroidIdDeleteFlagHolder implements FeatureFlagSource {
    public static final Flag<Boolean> androidIdDeleteFlag;
    static {
        FlagBuilder builder = new FlagBuilder(PackageNames.of("com.google.android.gms.measurement"));
        androidIdDeleteFlag = builder.booleanFlag("measurement.androidId.delete_feature", true);
        builder.booleanFlag("measurement.log_androidId_enabled", false);
    }
    @Override
    public final boolean isEnabled() {
        return androidIdDeleteFlag.get().booleanValue();
    }
}
