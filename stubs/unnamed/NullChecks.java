// Stand-in for Dagger's Preconditions.checkNotNull: throws on null, else returns the value.
package unnamed;

public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
