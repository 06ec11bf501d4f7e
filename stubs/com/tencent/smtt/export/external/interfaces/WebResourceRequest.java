package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/** Stand-in for X5's web request (the system one, seen through X5's type). */
public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
