// Stand-in for the Alipay SDK's AuthTask (the SDK is not served). Sign-in answers that it could not sign
// in: the user left the authorisation ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", AlipayApp.isInstalled(activity) ? "用户中途取消" : "未安装支付宝");
        return result;
    }
}
