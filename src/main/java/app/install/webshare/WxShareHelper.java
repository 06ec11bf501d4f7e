package app.install.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONObject;

import jsbridge.WebJsInterface;

/**
 * Hands broadcasts about a web page's downloads and WeChat shares back to the page: each received
 * broadcast's extras go to the page's host as a native callback (JSON of the extras).
 */
public class WxShareHelper {
    private final WebView webView;
    private final WebJsInterface jsInterface;

    public WxShareHelper(WebView webView, WebJsInterface jsInterface) {
        this.webView = webView;
        this.jsInterface = jsInterface;
    }

    private void deliver(Intent intent, boolean success) {
        if (webView == null || jsInterface == null || jsInterface.getHost() == null) {
            return;
        }
        JSONObject data = new JSONObject();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    data.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        jsInterface.getHost().onNativeCallback(success, data.toString());
    }

    /**
     * A download of the page finished or changed.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent, true);
        }
    }

    /**
     * The result of a WeChat share started by the page: errCode 0 is success.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent, intent != null && intent.getIntExtra("errCode", -1) == 0);
        }
    }
}
