package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for X5's setup: there is no X5 core here, pages use the system WebView. Setup reports at once
 * that the core is ready and that the X5 view is not in use ({@code onViewInitFinished(false)}).
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** X5 core settings: the system WebView has none of them, so they are not kept. */
    public static void initTbsSettings(Map<String, Object> map) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
