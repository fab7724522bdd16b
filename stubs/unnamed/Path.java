// Stand-in for the database client's path: a list of child names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Path {

    /** The root. */
    public static final Path ROOT = new Path("");

    private final List<String> names = new ArrayList<>();

    public Path(String path) {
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
    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", names);
    }
}
