// Stand-in for the ad SDK's signal flags.
package unnamed;

public final class SignalFlags {
    /** Whether the time each signal takes is logged. */
    public static final Flag<Boolean> logTiming = new Flag<>("gads:signals:log_timing", false);
}
