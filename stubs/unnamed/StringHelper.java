// Stand-in for the ad SDK's key resolver: the key that the config {appId: {key: resolvedKey}} maps the key to, or null.
package unnamed;

import org.json.JSONObject;

public final class StringHelper {
    public static String resolveKey(JSONObject config, String key, String appId) {
        JSONObject keys = config.optJSONObject(appId);
        return keys == null ? null : keys.optString(key, null);
    }
}
