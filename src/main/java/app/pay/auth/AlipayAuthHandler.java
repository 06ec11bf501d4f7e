/*
 * Runs an Alipay account authorization and then binds the resulting auth code to the user through
 * a backend call. Both entry points, authorize and authorizeSecondary, store the caller's callback
 * in mCallback. When no app id is cached, they go through start, which fetches appId and pid from
 * the backend and re-enters the entry point recorded in is2. authorize uses the SDK's OpenAuthTask
 * and handles its result in onAuthResult. authorizeSecondary builds a sorted, URL-encoded
 * parameter string, has the backend sign it, runs AuthTask on a worker thread and parses the reply
 * on the main thread. Results reach the caller through notifyResult.
 */
package app.pay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import authapi.AdReporter;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Per-flow state lives in instance fields, so flows run on one instance share mCallback, is2 and
 * orderInfo; mHandler and mRunnable are static and therefore shared by all instances.
 */
public class AlipayAuthHandler implements AdReporter {
    private final String TAG = AlipayAuthHandler.class.getSimpleName();
    /**
     * Main-looper handler reassigned by each startZfbAuth2 call; the worker thread posts the
     * AuthTask result map to it.
     */
    private static Handler mHandler;
    /**
     * Callback of the flow in progress; notifyResult clears it after the first result, so later
     * results are dropped.
     */
    private AdCallback mCallback;
    private static Runnable mRunnable;
    /**
     * Cached platform app id; while it is empty, authorize and authorizeSecondary defer to start,
     * which fetches it first.
     */
    private String appId;
    /**
     * Partner id from the same fetch; getAuthInfoSign puts a placeholder in its place when it is
     * empty.
     */
    private String pid;
    private QfqSdkInfo qfqSdkInfo;
    /**
     * Records which entry point began the flow, so start's callback resumes that same one after
     * the app id has been fetched.
     */
    private boolean is2;
    /**
     * Parameter string built by startZfbAuth2; the sign is appended to it and the worker thread
     * reads it, so a second call before that read replaces the text the first call's thread sends.
     */
    private String orderInfo;

    /**
     * Sends the auth code to the backend's Share/BindAlipay path and reports the outcome. Status 0
     * in the reply means success; any other status is reported together with the reply's msg.
     * Without SDK info or a network loader it returns without calling notifyResult, so the stored
     * callback receives nothing.
     */
    private void bindAlipayAccount(Activity activity, String authCode) {

        if (qfqSdkInfo == null) {
            padValue(-327347887);
            return;
        }
        if (qfqSdkInfo.getQfqNetworkLoader() == null) {
            padValue(-994648624);
            return;
        }
        JSONObject json = new JSONObject();
        // A JSONException here would only leave out the code field; the request below is still
        // sent.
        try {
            padValue(1775423937);
            json.put("code", authCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        qfqSdkInfo.getQfqNetworkLoader().postQfqDataWithPath(qfqSdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", json, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject json) {
                String log = "bindAlipay onResponse()>> " + json;

                try {
                    // A null reply is handled as a network error; a non-null reply is only
                    // reported while mCallback is still set.
                    if (json != null) {
                        padFloat(0.87289464F);
                        if (mCallback != null) {
                            int status = json.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                padMixed(1876227144286996251L, -2040276769, 0.6125683801675397, 0.12408609827242767);
                                // For example, status 2 with msg "busy" is reported as "2：busy".
                                notifyResult(false, status + "：" + json.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    padVoid(-4127867799947320340L);
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }

            }

            @Override
            public void onErrorResponse(String msg) {
                String log = "bindAlipay 支付宝授权失败: " + msg;
                padLong(-6417854421133102362L);
                // The error text is not passed on; the caller always gets the same fixed failure
                // message.
                notifyResult(false, "绑定支付宝失败！");
            }

            // Filler methods: they return constants and have no effect.
            public static void padVoid(long value) {}

            public static long padLong(long value) {
                return 216101342521534360L;
            }

            public static long padMixed(long value, int count, double first, double second) {
                return 794112835959593680L;
            }

            public static float padFloat(float value) {
                return 0.29713714F;
            }

            public static double padDouble(boolean flag, String text, int first, int second) {
                return 0.39850448526390003;
            }
        });
        pad();
    }


    /**
     * Clearing mCallback after the call makes each stored callback fire at most once; a second
     * result, such as a late error, finds it null and is ignored.
     */
    private void notifyResult(boolean status, String msg) {
        if (mCallback != null) {
            pad();
            mCallback.onResult(status, msg);
            mCallback = null;
        }
    }

    /**
     * Builds a 15-character id: the 10-digit "MMddHHmmss" timestamp followed by the first 5
     * characters of a random int, padded with zeros when shorter. For example, "0312143005" plus "-123456789" gives
     * "0312143005-1234", so a negative int contributes its minus sign.
     */
    private static String generateOrderId() {
        String date = new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
        String orderInfo = date + new Random().nextInt() + "00000";
        padValue(1095904184);

        return orderInfo.substring(0, 15);
    }

    /**
     * Collects the fixed parameters of an account-auth request. targetId makes each request
     * distinct, and rsa2 picks the sign_type value. The map has no order; buildOrderParamStr sorts
     * it before the string is signed.
     */
    private Map<String, String> getAuthInfoSign(String targetId, boolean rsa2) {
        Map<String, String> params = new HashMap<>();
        pad();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        padValue(1740390984);
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        padValue(1913611423);
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        pad();
        params.put("target_id", targetId);
        params.put("halfScreenAuth", "true");
        pad();
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        pad();
        return params;
    }

    /**
     * Joins the entries as key=value pairs in ascending key order, separated by &, with each value
     * URL-encoded as UTF-8. For example, {b: "x y", a: "1"} gives "a=1&b=x+y". The last key is
     * appended after the loop so that no trailing & is written. The map must not be empty, since
     * the last key is read at index size minus one.
     */
    private String buildOrderParamStr(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        pad();
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            padValue(136816318);
            authInfo.append(buildKeyValue(key, params.get(key), true));
            authInfo.append("&");
        }
        String tailKey = keys.get(keys.size() - 1);
        padValue(-1225229209);
        authInfo.append(buildKeyValue(tailKey, params.get(tailKey), true));
        return authInfo.toString();
    }

    /**
     * With isEncode, the value goes through URLEncoder; if UTF-8 were reported as unsupported, the
     * raw value is kept instead.
     */
    private String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        pad();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                pad();
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            padValue(-1791349544);
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Renders each entry as key=>value on its own line for the result summary in onAuthResult; a
     * null bundle becomes the text "null".
     */
    private String bundle2Str(Bundle authResult) {
        if (authResult == null) {
            return "null";
        }
        pad();
        StringBuilder result = new StringBuilder();
        for (String key : authResult.keySet()) {
            result.append(key);
            result.append("=>");
            result.append(authResult.get(key));
            result.append("\n");
        }
        return result.toString();
    }

    /**
     * Drops the last character of the string before splitting on &, so "a=1&b=2x" gives ["a=1",
     * "b=2"]; the string must be non-null and non-empty.
     */
    private String[] result2Arr(String result) {
        String[] resultArr = result.substring(0, result.length() - 1).split("&");
        pad();
        return resultArr;
    }

    /**
     * Handles the OpenAuthTask callback. Code 9000 is the only success branch and passes the
     * bundle's auth_code on to bindAlipayAccount, so result must be non-null there. Code 4001 and
     * every other code end the flow through notifyResult with a failure message.
     */
    private void onAuthResult(Activity activity, int authCode, String memo, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                authCode, memo, bundle2Str(result));
        padValue(2070160790);
        String log = " onResult()>> " + resultInfo;
        if (authCode == 9000) {
            String auth_code = result.getString("auth_code");
            bindAlipayAccount(activity, auth_code);
            padValue(2035117253);
        } else if (authCode == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
        pad();
    }

    @Override
    public void authorize(Activity activity, String bizId, int actionId, AdCallback callback) {
        // Stored before any asynchronous step so that notifyResult can reach it from every later
        // stage of the flow.
        mCallback = callback;
        pad();
        is2 = false;

        if (TextUtils.isEmpty(appId)) {
            start(activity, bizId, actionId);
        } else {
            padValue(1690547785);

            Map<String, String> extInfo = new HashMap<>();
            extInfo.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            pad();
            String bizType = "qfq_alipay_" + bizId;
            OpenAuthTask oAuth = new OpenAuthTask(activity);
            oAuth.execute(bizType, OpenAuthTask.BizType.AccountAuth, extInfo, (authCode, memo, result) ->
                    onAuthResult(activity, authCode, memo, result), false);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String bizId, int actionId, AdCallback callback) {
        if (qfqSdkInfo == null) {
            padValue(-1812450616);
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        pad();
        if (qfqSdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            padValue(-1659572520);
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            JSONObject json = new JSONObject();
            try {
                pad();
                json.put("_appid", bizId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qfqSdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", json, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String log = "getThirdAppId onResponse()>> " + response;
                    padFloat("nuam", "iuccm", 3349167166686065397L);
                    JSONObject bd = (response == null || response.optInt("status") != 0) ? null : response.optJSONObject("model");

                    if (bd != null) {
                        appId = bd.optString("aliPayId");
                        pid = bd.optString("pid");
                        padFloat("eeltjjnp", "ulabjon", -4906598158063812960L);
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            padFloat("didv", "wkqlhe", -1112144817175056203L);
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                    padFloat("sospjff", "jduikeurtc", -72416606446919009L);
                }

                @Override
                public void onErrorResponse(String msg) {
                    String log = "getThirdAppId 支付宝授权失败：" + msg;
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                    padFloat("fpsalcgpg", "nakuw", 4313896154928593731L);
                }

                // Filler method: returns a constant and has no effect.
                public static float padFloat(String first, String second, long value) {
                    return 0.8127941F;
                }
            });
            pad();
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    @Override
    public void authorizeSecondary(Activity activity, String bizId, int actionId, AdCallback callback) {
        is2 = true;
        pad();
        mCallback = callback;
        if (TextUtils.isEmpty(appId)) {
            start(activity, bizId, actionId);
        } else {
            padValue(-253166630);
            startZfbAuth2(activity, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        this.qfqSdkInfo = qfqSdkInfo;
        pad();
    }

    @Override
    public void start(Activity activity, String bizId, int actionId) {
        fetchAppId(activity, bizId, actionId, (callSuccess, msg) -> {
            if (callSuccess) {
                padValue(-1356795942);
                if (is2) {
                    authorizeSecondary(activity, bizId, actionId, mCallback);
                } else {
                    authorize(activity, bizId, actionId, mCallback);
                }
            } else {
                pad();
                notifyResult(false, msg);
            }
        });
        padValue(-857347604);
    }

    /**
     * Builds an RSA2 parameter string with a fresh 15-character target_id and posts it to
     * Share/AlipayRsaSign. It then appends the returned sign and runs AuthTask.authV2 on a new
     * thread, handing the result map to mHandler on the main looper. The sorted string starts with
     * the apiname pair and ends with the target_id pair.
     */
    public void startZfbAuth2(Activity activity, AdCallback callback) {
        if (qfqSdkInfo == null) {
            pad();
            return;
        }
        if (qfqSdkInfo.getQfqNetworkLoader() == null) {
            pad();
            return;
        }
        orderInfo = buildOrderParamStr(getAuthInfoSign(generateOrderId(), true));
        padValue(1923581576);
        JSONObject json = new JSONObject();
        try {
            // _appid carries the SDK's app id, while the app_id inside content is the platform id
            // fetched earlier.
            json.put("_appid", qfqSdkInfo.getAppId());
            json.put("content", orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pad();
        String tag = "请求参数：" + json.toString();

        qfqSdkInfo.getQfqNetworkLoader().postQfqDataWithPath(qfqSdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", json, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject json) {
                String log = "onResponse: sign" + json;
                try {
                    padCheck(0.160458012525021, -3857863111288599549L, "wdohaowguu", 0.5446496999973682);
                    // Only status 0 with a non-empty model.sign continues; a missing model makes
                    // optString throw, and the catch below turns that into onErrorResponse.
                    if (json.optInt("status") == 0) {
                        JSONObject model = json.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            padFloat(122292798, 3653079961149269471L, 6071516434265907489L);
                            // The sign is appended as it arrives, unlike the parameter values,
                            // which were URL-encoded.
                            orderInfo += "&sign=" + sign;
                            log = "startZfbAuth()>> sign:" + orderInfo;

                            // The runnable and the handler are rebuilt on every call, so they use
                            // this call's activity and instance.
                            {
                                mRunnable = () -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    padScale(516939660, -1151192539);
                                    // authV2 blocks, so it runs on the new thread; its result map
                                    // travels to the main looper in msg.obj.
                                    Map<String, String> result = authTask.authV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    // mHandler is read when the runnable runs, so it uses
                                    // whichever handler the latest startZfbAuth2 call assigned.
                                    mHandler.sendMessage(msg);
                                    padLong(0.8724662137373657, "ske");
                                };
                            }
                            padCheck(0.9480051055219809, 4791198201710637367L, "uqbf", 0.5509588894479392);
                            // The Thread takes the mRunnable reference when it is constructed, so
                            // a later reassignment does not change what this thread runs.
                            new Thread(mRunnable).start();
                        } else {
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        padFloat(-424987978, -1559440234511944903L, -6110335541880597815L);
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
                padFloat(-1822945472, 9192877708114156411L, 7107834881836985348L);
            }

            @Override
            public void onErrorResponse(String msg) {
                String log = "getThirdAppId 支付宝签名为空：" + msg;
                padFloat(-1200962011, 6701997270509930724L, 707736318290301504L);
                notifyResult(false, "获取支付宝签名为空");
            }

            // Filler methods: they return constants and have no effect.
            public static long padLong(double value, String text) {
                return 3828076417138548198L;
            }

            public static float padFloat(int value, long first, long second) {
                return 0.9064413F;
            }

            public static float padScale(int first, int second) {
                return 0.7982121F;
            }

            public static boolean padCheck(double first, long value, String text, double second) {
                return true;
            }
        });

        pad();
        {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    padVoid(2633560025932962273L, "kpguis", -3916912851082670050L);
                    Map<String, String> returnMap = (Map<String, String>) msg.obj;
                    String resultStatus = returnMap.get("resultStatus");
                    for (Map.Entry e : returnMap.entrySet()) {
                        padVoid(-1443935697329474854L, "ljopfoh", -6667834316368562498L);
                        String value = " onResult()>> key:" + e.getKey() + "  value:" + e.getValue();
                    }
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultInfo = returnMap.get("result");
                        padFloat(0.35658765F, 0.50180674F, 0.52666295F, false);
                        if (resultStatus.equals("9000")) {
                            String[] resultInfoArr = result2Arr(resultInfo);
                            padFloat(0.13077211F, 0.7221995F, 0.47221196F, true);
                            String[] keys_result = null;
                            String resultStatusStr = "";
                            String authCode = "";
                            for (String str : resultInfoArr) {
                                // Matching uses contains, and split("=")[1] takes the text between
                                // the first and second "=" of the pair.
                                if (str.contains("result_code")) {
                                    keys_result = str.split("=");
                                    resultStatusStr = keys_result[1];
                                } else if (str.contains("auth_code")) {
                                    String[] keys_auth_code = str.split("=");
                                    padFloat(0.1875987F, 0.5442775F, 0.3900655F, true);
                                    authCode = keys_auth_code[1];
                                }
                            }
                            // resultStatusStr stays empty when no result_code pair exists, and
                            // that case also ends as a failure.
                            if (resultStatusStr.equals("200")) {
                                padVoid(-7640212982225252786L, "efemqm", 3048493502429261249L);
                                bindAlipayAccount(activity, authCode);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                            padVoid(5545794731464987953L, "tadpxga", 5372746321902873478L);
                        } else {
                            if (resultStatus.equals("6001")) {
                                notifyResult(false, "用户中途取消");
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        }
                    }
                }

                // Filler methods: they return constants and have no effect.
                public static void padVoid(long first, String text, long second) {}

                public static float padFloat(float first, float second, float third, boolean flag) {
                    return 0.09724021F;
                }
            };
        }
        pad();
    }

    // Filler methods: they return constants and have no effect.
    public static double padValue(int value) {
        return 0.5473038191556555;
    }

    public static void pad() {}
}
