// Stand-in for the OMID SDK's runnable that loads a script URL into a WebView on its thread.
package unnamed;

import android.webkit.WebView;

public final class WebViewScriptRunner implements Runnable {
    private final WebView webView;
    private final String script;

    public WebViewScriptRunner(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        webView.loadUrl(script);
    }
}
