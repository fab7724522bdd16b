// Stand-in for the database client's QuerySpec: a path and its query parameters.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class QuerySpec {

    public final Path path;
    private final Map<String, String> params;

    public QuerySpec(Path path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    /**
     * The plain (unfiltered) spec at a path.
     */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    /**
     * True for a plain query, one without parameters.
     */
    public boolean isDefault() {
        return params.isEmpty();
    }
}
