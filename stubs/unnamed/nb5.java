// Stand-in for the database client's path: a list of child names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class nb5 {

    /** The root. */
    public static final nb5 f = new nb5("");

    private final List<String> names = new ArrayList<>();

    public nb5(String path) {
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
    }

    public boolean isEmpty() {
        return names.isEmpty();
    }

    /**
     * This path followed by the child path.
     */
    public nb5 e(nb5 child) {
        return new nb5(this + "/" + child);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", names);
    }
}
