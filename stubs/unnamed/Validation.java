// Stand-in for the database client's validation of child names.
package unnamed;

import java.util.regex.Pattern;

public class Validation {

    private static final Pattern INVALID = Pattern.compile("[.#$\\[\\]]");

    /**
     * A child name under the root; the same rule as below it.
     */
    public static void validateRootPathString(String name) {
        // .info at the root throws here, unlike Firebase.
        validatePathString(name);
    }

    public static void validatePathString(String name) {
        if (INVALID.matcher(name).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + name + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
