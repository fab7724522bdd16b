// Stand-in for the database client's utilities: URL parsing and assertions.
package unnamed;

import java.net.URI;

public class Utilities {

    /**
     * Splits a database URL into its repo info (scheme, host and port) and the path it names.
     */
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getAuthority(), new Path(uri.getPath()));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
