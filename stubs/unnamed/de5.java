// Stand-in for the database client's QuerySpec: a path and its query parameters.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class de5 {

    public final nb5 a;
    private final Map<String, String> params;

    public de5(nb5 a, Map<String, String> params) {
        this.a = a;
        this.params = params;
    }

    /**
     * The plain (unfiltered) spec at a path.
     */
    public static de5 a(nb5 path) {
        return new de5(path, Collections.emptyMap());
    }

    /**
     * True for a plain query, one without parameters.
     */
    public boolean b() {
        return params.isEmpty();
    }
}
