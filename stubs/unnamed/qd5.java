// Stand-in for the database client's utilities: URL parsing and assertions.
package unnamed;

import java.net.URI;

public class qd5 {

    /**
     * Splits a database URL into its repo info (scheme, host and port) and the path it names.
     */
    public static ld5 e(String url) {
        URI uri = URI.create(url);
        return new ld5(uri.getScheme() + "://" + uri.getAuthority(), new nb5(uri.getPath()));
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
