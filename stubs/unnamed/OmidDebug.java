// Stand-in for the OMID SDK's debug switch: when set, the library logs its messages.
package unnamed;

public final class OmidDebug {
    public static boolean enabled;
}
