// Stand-in for the database client's Query: a repo, a path and query parameters.
package unnamed;

import java.util.Map;

public class c95 {

    public final Repo a;
    public final nb5 b;
    public final Map<String, String> c;

    public c95(Repo a, nb5 b, Map<String, String> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
