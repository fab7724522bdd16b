// Stand-in for the ad SDK's data store: the stored signal data it is given.
package unnamed;

import org.json.JSONObject;

public final class DataStore {
    public final JSONObject data;

    public DataStore(JSONObject data) {
        this.data = data;
    }
}
