// Stand-in for the database client's DatabaseReference: the unfiltered query at a path.
package unnamed;

import java.util.Collections;

public class DatabaseReference extends Query {

    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, Collections.emptyMap());
    }
}
