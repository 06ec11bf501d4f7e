package com.tencent.smtt.sdk;

/** Stand-in for X5's download listener. */
public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
