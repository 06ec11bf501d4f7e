// Stand-in for the Alipay SDK's PayTask (the SDK is not served). Billing answers unpaid: payV2 reports
// the user leaving the payment ("6001") unless a test has set paid to true.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Only tests may set this; the app never does. */
    public static volatile boolean paid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid && orderInfo != null && !orderInfo.isEmpty()) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", AlipayApp.isInstalled(activity) ? "用户中途取消" : "未安装支付宝");
        }
        return result;
    }
}
