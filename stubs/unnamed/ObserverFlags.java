// Stand-in for the ad SDK's observer flags.
package unnamed;

public final class ObserverFlags {
    /** Whether the optional observer is registered. */
    public static final Flag<Boolean> ENABLED = new Flag<>("gads:optional_observer:enabled", false);
}
