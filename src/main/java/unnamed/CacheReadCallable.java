/*
 * Looks up a cached JSON ad for the request's key and app id, and pairs it with the store's
 * default JSON. A settings flag gates each of the two reads. The store is loaded on the first read
 * that needs it. A key that misses is retried once under the key the store's config resolves.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CacheReadCallable implements Callable {
    public final CacheRequest request;
    @Override
    public Object call() {
        JSONObject cachedAd = null;
        JSONObject fallbackAd = null;

        CacheStore store = request.store;
        String key = request.info.key;
        String environment = request.appId;
        if (Settings.holder.flags.get(ConfigFlags.CACHE_ENABLED).booleanValue()) {
            if (key != null && environment != null) {
                // The store is loaded only if it is not loaded yet, so the map read below sees its
                // entries.
                if (!store.loaded) {
                    store.load();
                }
                Map<String, JSONObject> map = store.cacheMap.get(environment);
                if (map != null) {
                    cachedAd = map.get(key);
                    if (cachedAd == null) {
                        // Retry the lookup with the key as resolved by the store's config
                        String resolvedKey = StringHelper.resolveKey(store.config, key, environment);
                        if (resolvedKey != null) {
                            cachedAd = map.get(resolvedKey);
                        }
                    }
                }
            }
        }

        // This is independent of the cache flag and of a null key or app id.
        if (Settings.holder.flags.get(ConfigFlags.CACHE_FALLBACK_ENABLED).booleanValue()) {
            fallbackAd = store.defaultJson;
        }

        // Either part may be null, on a miss or when its flag is off.
        return new CacheResult(cachedAd, fallbackAd);
    }

    public CacheReadCallable(CacheRequest request) {
        this.request = request;
    }

}
