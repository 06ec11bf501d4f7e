/*
 * Builds a FrameLayout that holds one system WebView filling it, and forwards loading, history,
 * lifecycle and JavaScript calls to that inner view. X5-typed clients are adapted:
 * setWebViewClient and setWebChromeClient wrap them in system clients. These clients call back
 * with this frame as the view, and wrap each system request, error, SSL handler and response in
 * the X5 types. A null client clears the system one. The inner view's scrolling is passed to this
 * frame's onScrollChanged, so a subclass that overrides it sees the page's scroll positions.
 */
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * Stand-in for X5's WebView: like X5, a frame around a web view, here the system android.webkit.WebView.
 * X5's clients, settings and download listener are handed on to the system view; its scrolling is reported
 * through {@link #onScrollChanged}.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView view;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnScrollChangeListener((v, l, t, oldl, oldt) -> onScrollChanged(l, t, oldl, oldt));
    }

    /** The system web view inside. */
    public android.webkit.WebView getView() {
        return view;
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(view.getSettings());
        }
        return settings;
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
    }

    public void reload() {
        view.reload();
    }

    public void stopLoading() {
        view.stopLoading();
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void goBack() {
        view.goBack();
    }

    public void clearHistory() {
        view.clearHistory();
    }

    /** X5's old clearView: shows a blank page. */
    public void clearView() {
        view.loadUrl("about:blank");
    }

    public String getUrl() {
        return view.getUrl();
    }

    public String getOriginalUrl() {
        return view.getOriginalUrl();
    }

    public void onPause() {
        view.onPause();
    }

    public void onResume() {
        view.onResume();
    }

    public void destroy() {
        removeView(view);
        view.destroy();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        view.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        view.evaluateJavascript(script, callback);
    }

    public void setDownloadListener(DownloadListener listener) {
        view.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void setWebViewClient(WebViewClient client) {
        view.setWebViewClient(client == null ? null : new SystemClient(this, client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(client == null ? null : new SystemChromeClient(this, client));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private static WebResourceRequest wrap(android.webkit.WebResourceRequest r) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return r.getUrl();
            }

            public boolean isForMainFrame() {
                return r.isForMainFrame();
            }

            public String getMethod() {
                return r.getMethod();
            }

            public Map<String, String> getRequestHeaders() {
                return r.getRequestHeaders();
            }
        };
    }

    /** The system client that hands every call to the X5 client. */
    private static final class SystemClient extends android.webkit.WebViewClient {
        private final WebView owner;
        private final WebViewClient client;

        SystemClient(WebView owner, WebViewClient client) {
            this.owner = owner;
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView v, android.webkit.WebResourceRequest r) {
            return client.shouldOverrideUrlLoading(owner, r.getUrl().toString());
        }

        @Override
        public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
            client.onPageStarted(owner, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView v, String url) {
            client.onPageFinished(owner, url);
        }

        @Override
        public void onReceivedError(android.webkit.WebView v, android.webkit.WebResourceRequest r,
                                    android.webkit.WebResourceError e) {
            if (r.isForMainFrame()) {
                client.onReceivedError(owner, e.getErrorCode(), String.valueOf(e.getDescription()), r.getUrl().toString());
            }
            client.onReceivedError(owner, wrap(r), new WebResourceError() {
                public int getErrorCode() {
                    return e.getErrorCode();
                }

                public CharSequence getDescription() {
                    return e.getDescription();
                }
            });
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView v, android.webkit.WebResourceRequest r,
                                        android.webkit.WebResourceResponse response) {
            client.onReceivedHttpError(owner, wrap(r), WebResourceResponse.of(response));
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView v, android.webkit.SslErrorHandler h,
                                       android.net.http.SslError e) {
            client.onReceivedSslError(owner, new SslErrorHandler() {
                public void proceed() {
                    h.proceed();
                }

                public void cancel() {
                    h.cancel();
                }
            }, new SslError() {
                public int getPrimaryError() {
                    return e.getPrimaryError();
                }

                public String getUrl() {
                    return e.getUrl();
                }
            });
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView v,
                                                                         android.webkit.WebResourceRequest r) {
            WebResourceResponse response = client.shouldInterceptRequest(owner, wrap(r));
            return response == null ? null : response.toSystem();
        }
    }

    /** The system chrome client that hands every call to the X5 chrome client. */
    private static final class SystemChromeClient extends android.webkit.WebChromeClient {
        private final WebView owner;
        private final WebChromeClient client;

        SystemChromeClient(WebView owner, WebChromeClient client) {
            this.owner = owner;
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView v, int newProgress) {
            client.onProgressChanged(owner, newProgress);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback,
                                         FileChooserParams params) {
            return client.onShowFileChooser(owner, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                public String[] getAcceptTypes() {
                    return params.getAcceptTypes();
                }

                public int getMode() {
                    return params.getMode();
                }
            });
        }
    }
}
