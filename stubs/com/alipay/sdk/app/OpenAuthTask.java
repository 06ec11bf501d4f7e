// Stand-in for the Alipay SDK's OpenAuthTask (the SDK is not served). Sign-in answers that it could not
// sign in: 4001 when the Alipay app is missing, else 4000 (failed); the callback comes on the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int SYS_ERR = 4000;
    public static final int NOT_INSTALLED = 4001;

    public enum BizType { Invoice, AccountAuth, Deduct }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        final boolean installed = AlipayApp.isInstalled(activity);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(
                installed ? SYS_ERR : NOT_INSTALLED, installed ? "授权失败" : "未安装支付宝", new Bundle()));
    }
}
