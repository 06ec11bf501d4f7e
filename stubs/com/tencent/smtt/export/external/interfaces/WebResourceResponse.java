/*
 * Wraps a system WebResourceResponse so X5-typed callbacks can pass it back to the system WebView.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** Stand-in for X5's web response: handed to the system WebView as an android.webkit.WebResourceResponse. */
public class WebResourceResponse {

    private final android.webkit.WebResourceResponse response;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this(new android.webkit.WebResourceResponse(mimeType, encoding, data));
    }

    WebResourceResponse(android.webkit.WebResourceResponse response) {
        this.response = response;
    }

    public static WebResourceResponse of(android.webkit.WebResourceResponse response) {
        return response == null ? null : new WebResourceResponse(response);
    }

    public android.webkit.WebResourceResponse toSystem() {
        return response;
    }

    public int getStatusCode() {
        return response.getStatusCode();
    }
}
