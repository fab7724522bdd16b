// Stand-in for the ad SDK's cache request: the store to read, the ad's info (its key) and the app id.
package unnamed;

public final class CacheRequest {
    public final CacheStore store;
    public final Info info;
    public final String appId;

    public CacheRequest(CacheStore store, Info info, String appId) {
        this.store = store;
        this.info = info;
        this.appId = appId;
    }

    public static final class Info {
        public final String key;

        public Info(String key) {
            this.key = key;
        }
    }
}
