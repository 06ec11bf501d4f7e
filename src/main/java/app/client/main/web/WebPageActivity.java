/*
 * Base browser activity for the app's web pages. It registers the JsBridge under DRQFQ, pins
 * WebView text zoom to 100 unless the config turns KEEP_WEB_FONT_SCALE off, and keeps a
 * WindowInsetHelper attached from onCreate until onDestroy.
 */
package app.client.main.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.sdk.SdkManager;

import app.sdk.core.ad.activity.BrowserActivity;

import app.ui.ScreenStatusHelper;
import app.ui.WindowInsetHelper;

import sdk.init.AppConfig;

import jsbridge.JsBridge;

public class WebPageActivity extends BrowserActivity {

    private WindowInsetHelper webLoader;

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is attached after super.onCreate, and onDestroy detaches it before the base
        // class tears down.
        webLoader = WindowInsetHelper.attach(this);
        WebView webView = getWebView();
        // If getWebView returns null, the settings step is skipped and only the helper is
        // attached.
        if (webView != null) {
            boolean zoomEnabled = true;
            AppConfig appConfig = SdkManager.getInstance().getAppConfig();
            if (appConfig != null) {
                if (appConfig.getExtraJson() != null) {
                    zoomEnabled = appConfig.getExtraJson().optBoolean("KEEP_WEB_FONT_SCALE", true);
                }
            }
            if (zoomEnabled) {// 保持字体缩放开关
                // 防止字体变得太大
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusHelper.noopViewStub(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (webLoader != null) {
            webLoader.detach();
        }
        super.onDestroy();
    }

}
