// Stand-in for the OMID SDK's ad session: its id and the bridge to its WebView.
package unnamed;

public final class AdSession {
    public final String id;
    public final WebViewBridge bridge;

    public AdSession(String id, WebViewBridge bridge) {
        this.id = id;
        this.bridge = bridge;
    }
}
