// Stand-in for the ad SDK's cache read result: the cached ad and the fallback ad, either may be null.
package unnamed;

import org.json.JSONObject;

public final class CacheResult {
    public final JSONObject cachedAd;
    public final JSONObject fallbackAd;

    public CacheResult(JSONObject cachedAd, JSONObject fallbackAd) {
        this.cachedAd = cachedAd;
        this.fallbackAd = fallbackAd;
    }
}
