// Stand-in for the database client's DataSnapshot: a node's value as parsed by org.json.
package unnamed;

import org.json.JSONObject;

public class Snapshot {

    private final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }

    /**
     * The child node of that name; empty when there is none.
     */
    public Snapshot child(String name) {
        return new Snapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public Object getValue() {
        return value;
    }
}
