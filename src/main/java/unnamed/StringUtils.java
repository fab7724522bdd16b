/*
 * concat appends both strings to the builder it is given and returns the builder's whole text. For
 * example, builder("a") with "b" and "c" gives "abc".
 */
package unnamed;

public class StringUtils {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
