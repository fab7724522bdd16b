// Stand-in for the database client's Query: a repo, a path and query parameters.
package unnamed;

import java.util.Map;

public class Query {

    public final Repo repo;
    public final Path path;
    public final Map<String, String> params;

    public Query(Repo repo, Path path, Map<String, String> params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
