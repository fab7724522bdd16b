// Stand-in for the client's Preconditions: null checks.
package unnamed;

public class sz {

    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
