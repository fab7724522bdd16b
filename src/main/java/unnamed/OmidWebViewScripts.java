/*
 * Builds a javascript: URL that calls a method on window.omidBridge with the given arguments, then
 * runs it in a WebView. The call is wrapped in an existence check, so pages without the bridge
 * ignore it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

public final class OmidWebViewScripts {
    public static final void callOmidBridge(WebView webView, String methodName, Object... args) {
        // A null WebView only produces a log line, and only when OmidDebug is enabled.
        if (webView == null) {
            String concat = "The WebView is null for ".concat(methodName);
            if (OmidDebug.enabled) {
                if (!TextUtils.isEmpty(concat)) {
                    Log.i("OMIDLIB", concat);
                    return;
                }
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
        sb.append(methodName);
        sb.append("(");
        int length = args.length;
        if (length > 0) {
            int i = 0;
            while (true) {
                // A null argument becomes "", a string starting with { is inserted raw as JSON,
                // other strings are wrapped in double quotes, and other objects use toString. For
                // example, ("setState", "on", 2) yields omidBridge.setState("on",2).
                Object arg = args[i];
                if (arg == null) {
                    sb.append("\"\"");
                } else if (arg instanceof String) {
                    String text = arg.toString();
                    if (text.startsWith("{")) {
                        sb.append(text);
                    } else {
                        sb.append('\"');
                        sb.append(text);
                        sb.append('\"');
                    }
                } else {
                    sb.append(arg);
                }
                sb.append(",");
                i++;
                if (i >= length) {
                    break;
                }
            }
            // Removes the comma left after the last argument.
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        final String script = sb.toString();
        Handler handler = webView.getHandler();
        // loadUrl runs directly when there is no handler or the caller is already on the WebView's
        // looper; otherwise the script is posted to that thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(script);
        } else {
            handler.post(new WebViewScriptRunner(webView, script));
        }
    }
}
