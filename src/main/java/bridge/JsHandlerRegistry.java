package bridge;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

import app.bridge.JsRequestHandler;
import app.bridge.WebBridge;

/** The page's JS bridge for an X5 web view: hands on to WebBridge over the system web view that X5 wraps. */
public class JsHandlerRegistry {

    private final WebBridge bridge;

    public JsHandlerRegistry(Context context, WebView webView) {
        bridge = new WebBridge(context, webView.getView());
    }

    public void registerHandler(String name, JsRequestHandler handler) {
        bridge.registerHandler(name, handler);
    }

    /** Puts the bridge scripts into the page that is loading. */
    public void loadPage() {
        bridge.injectScripts();
    }
}
