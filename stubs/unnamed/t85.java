// Stand-in for the database client's DatabaseReference: the unfiltered query at a path.
package unnamed;

import java.util.Collections;

public class t85 extends c95 {

    public t85(Repo repo, nb5 path) {
        super(repo, path, Collections.emptyMap());
    }
}
