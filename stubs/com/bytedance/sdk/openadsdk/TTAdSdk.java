// Stand-in for the Pangle/CSJ ad SDK entry point (the real SDK can't run on the JVM).
// init keeps the config; start reports success only when an app id was configured.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    static Context context;
    static TTAdConfig config;
    static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = cfg;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || TextUtils.isEmpty(config.getAppId())) {
                started = false;
                if (callback != null) callback.fail(4000, "init: app id is empty");
            } else {
                started = true;
                if (callback != null) callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
