// Stand-in for the OMID SDK's bridge to a session's WebView: the WebView, when it was last updated and
// its state.
package unnamed;

import android.webkit.WebView;

public final class WebViewBridge {
    private final WebView webView;
    public long lastUpdateTime;
    public int state;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
