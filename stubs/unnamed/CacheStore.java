// Stand-in for the ad SDK's ad cache store: stored JSON {appId: {key: ad}} loaded into cacheMap on load(),
// the key config, and the default (fallback) ad.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CacheStore {
    public final JSONObject stored;
    public final JSONObject config;
    public final JSONObject defaultJson;
    public final Map<String, Map<String, JSONObject>> cacheMap = new HashMap<>();
    public boolean loaded;

    public CacheStore(JSONObject stored, JSONObject config, JSONObject defaultJson) {
        this.stored = stored;
        this.config = config;
        this.defaultJson = defaultJson;
    }

    public void load() {
        for (Iterator<String> ids = stored.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject ads = stored.optJSONObject(id);
            Map<String, JSONObject> map = new HashMap<>();
            for (Iterator<String> keys = ads.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, ads.optJSONObject(key));
            }
            cacheMap.put(id, map);
        }
        loaded = true;
    }
}
