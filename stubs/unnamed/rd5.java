// Stand-in for the database client's validation of child names.
package unnamed;

import java.util.regex.Pattern;

public class rd5 {

    private static final Pattern INVALID = Pattern.compile("[.#$\\[\\]]");

    /**
     * A child name under the root; the same rule as below it.
     */
    public static void b(String name) {
        a(name);
    }

    public static void a(String name) {
        if (INVALID.matcher(name).find()) {
            throw new s85("Invalid Firebase Database path: " + name + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
