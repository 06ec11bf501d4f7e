/*
 * Implements PayService by sending third-party login, binding and payment requests to WeChat, the
 * WeChat mini program or Alipay, chosen by a channel string or a numeric type. pay() checks WeChat
 * first for WeChat-based platforms, then fetches a remote config; the "wechartLoginWin" flag in it
 * decides between logging in directly and handing off to WithdrawTipActivity. The WeChat paths
 * register a login observer with AccountManager, tied to the FragmentActivity lifecycle, before
 * launching WeChat, so their result arrives later through that observer. Alipay results pass
 * through onAuthResult or onBindResult, which can mark the cached user as logged in and refresh
 * user info.
 */
package ads.bridge.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.client.core.sdk.SdkManager;

import app.withdraw.dialog.WithdrawTipActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import sdk.services.PayClassNames;
import sdk.services.PayService;
import sdk.services.ServiceLocator;

import account.AccountManager;

import app.common.ToastHelper;

import annotations.Keep;

import app.home.feed.UserCenterRepository;

import pay.PayManager;
import pay.PayCallback;

import app.pay.auth.AuthManager;

import vch.qqf.common.QfqStatistics;

import wechat.WxApiFactory;

/**
 *   第三方登录接口
 */
public class ThirdPartyLogin implements PayService {


    /**
     * 登录方法
     */
    @Override
    public void login(Activity context, String title, String channel, LoginCallback loginCallback) {
        // With no callback there is nothing to report to, so the method returns without contacting
        // any platform.
        if (loginCallback == null) {
            return;
        }
        // The "wechat" case does not log in; it reports success with the configured app id as the
        // message, or a failure when none is configured.
        switch (channel) {
            case "wechat":
                //微信登录
                String weChatAppId = SdkManager.getInstance().getWeChatAppId(context);
                if (TextUtils.isEmpty(weChatAppId)) {
                    loginCallback.onLoginResult(false, "请联系客服绑定微信APPId");
                } else {
                    loginCallback.onLoginResult(true, weChatAppId);
                }
                break;
            case "alipay":
                //支付宝登录
                AuthManager.getInstance().authorizeSecondary(context, title, 2, (isSuccess, msg) -> {
                    loginCallback.onLoginResult(isSuccess, msg);
                });
                break;
            default:
                loginCallback.onLoginResult(false, "暂时不支持获取该平台");
                break;
        }
    }

    @Override
    public void pay(Activity activity, String platform, LoginCallback callback) {
        // An empty or null platform fails at once, before the app id is read or any config is
        // fetched.
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }

        // The app id is read once here and captured by the config callback, so the availability
        // check and the later login use the same value.
        String weChatAppId = SdkManager.getInstance().getWeChatAppId(activity);

        // Only "wechat" and "xcx" are pre-checked; when the check fails it has already reported
        // through the callback, so returning here is enough.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (!checkWechatAvailable(activity, weChatAppId, callback)) {
                return;
            }
        }
        // Login continues inside the config callback, so the result always reaches the caller
        // asynchronously.
        ServiceLocator.getAnalyticsService().fetchInfoConfig(config -> {
            loginWithConfig(activity, platform, callback, weChatAppId, config);
        });

    }

    private void loginWithConfig(
            Activity activity,
            String platform,
            LoginCallback callback,
            String weChatAppId,
            JSONObject config
    ) {
        //配置开启时按平台直接登录，否则交给页面处理
        if (config != null && config.optBoolean("wechartLoginWin")) {
            // A true flag logs in directly by platform; a null config or a missing flag
            // (optBoolean gives false) falls through to WithdrawTipActivity below.
            switch (platform) {
                case "wechat":
                    loginWechat(activity, weChatAppId, callback);
                    break;
                case "xcx":
                    loginMiniProgram(activity, weChatAppId, callback);
                    break;
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
            return;
        }
        // The page performs the binding itself, and its outcome is forwarded to the callback
        // unchanged.
        WithdrawTipActivity.start(activity, platform, (isSuccess, msg) -> {
            if (callback != null) {
                callback.onLoginResult(isSuccess, msg);
            }
        });
    }

    /**
     * 微信登录
     */
    public void loginWechat(Activity activity, String appId, LoginCallback tpLoginCallback) {
        // loginWechat is public and can be reached without checkWechatAvailable, so it looks up
        // the WeChat API again before launching.
        boolean available = true;
        //检查是否配置并安装微信
        if (WxApiFactory.findWxApi(activity, appId) == null) {
            available = false;
        }
        if (!available) {
            if (tpLoginCallback != null) {
                tpLoginCallback.onLoginResult(false, "没有配置微信或安装微信");
            }
            return;
        }
        // The observer is registered before WeChat is launched so the later result is caught; a
        // non-FragmentActivity gets a "202" failure from bindLifecycleLogin and no launch happens.
        bindLifecycleLogin(activity, tpLoginCallback);
        if (activity instanceof FragmentActivity) {
            WxApiFactory.launchWechatLogin(activity, appId);
        }
    }

    /**
     * 小程序登录
     */
    public void loginMiniProgram(Activity context, String appId, LoginCallback tpLoginCallback) {
        // The toast is shown before the check, so it appears even when WeChat is missing.
        ToastHelper.showToast("打开微信小程序中");
        //检查是否配置并安装微信
        if (WxApiFactory.findWxApi(context, appId) == null) {
            if (tpLoginCallback != null) {
                tpLoginCallback.onLoginResult(false, "没有配置微信或安装微信");
            }
        } else {
            // token stays null only if encoding throws; UTF-8 is a charset every Java platform
            // must support, so the failure branch below handles that exception case.
            String token = null;
            try {
                //小程序页面路径，携带令牌参数
                token = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterRepository.getInstance().getAppChannel(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (token == null) {
                if (tpLoginCallback != null) {
                    tpLoginCallback.onLoginResult(false, "拉起微信失败");
                }
            } else {
                // As in loginWechat, the observer is bound first, and the launch only happens for
                // a FragmentActivity.
                bindLifecycleLogin(context, tpLoginCallback);
                if (context instanceof FragmentActivity) {
                    WxApiFactory.launchMiniProgram(context, appId, "MINI_PROGRAM_ORIGINAL_ID", token);
                }
            }
        }
    }

    /**
     * 支付宝登录
     */
    public void loginAlipay(Activity activity, LoginCallback callback) {
        // Unlike the Alipay branch of login(), this passes the configured app id and routes the
        // result through onAuthResult, which also updates login state on success.
        AuthManager.getInstance().authorize(activity,
                ServiceLocator.getInstance().getConfig().getAppId(),
                2,
                (isSuccess, msg) -> {
                    onAuthResult(callback, isSuccess, msg);
                });
    }

    @Override
    public void queryOrder(Activity activity, int type, LoginCallback callback) {
        // Types 1, 3 and 10 go to WeChat: for example type 3 checks availability and then opens
        // the mini program, while type 1 uses the app login. Type 2 goes to Alipay, and any other
        // type is passed through to AuthManager as is.
        if (type == 1 || type == 3 || type == 10) {
            String appId = SdkManager.getInstance().getWeChatAppId(activity);
            if (!checkWechatAvailable(activity, appId, callback)) {
                return;
            }
            //3 和 10 通过微信小程序绑定
            if (type == 10 || type == 3) {
                loginMiniProgram(activity, appId, callback);
            } else {
                loginWechat(activity, appId, callback);
            }
            return;
        } else if (type == 2) {
            loginAlipay(activity, callback);
            return;
        }
        AuthManager authManager = AuthManager.getInstance();
        // Results for other types go through onBindResult, which logs the failure reason and
        // forwards the outcome.
        authManager.authorize(activity, ServiceLocator.getInstance().getConfig().getAppId(), type, (success, msg) -> {
            onBindResult(type, callback, success, msg);
        });
    }

    @Override
    public void payWithExtras(Activity context, String channel, JSONObject extra, Map<String, String> htmlParams, PayService.PayCallback callback) {
        // A non-null htmlParams is filled in place, so the caller's map gains the extra keys; a
        // key present in both takes the value from extra, converted with optString.
        Map<String, String> params = htmlParams == null ? new HashMap<>() : htmlParams;
        //合并额外参数
        if (extra != null) {
            for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                String key = it.next();
                params.put(key, extra.optString(key));
            }
        }
        PayManager.getInstance().pay(context, channel, params, (success, channelName, message) -> {
            String result = message;
            // On failure, channelName is matched against the PayCallback result codes to pick a
            // user-facing message; an unmatched code keeps the original message, and success
            // passes the message through unchanged.
            if (!success) {
                if (TextUtils.equals(channelName, pay.PayCallback.FIRST_RESULT)) {
                    result = "您尚未安装微信";
                } else if (TextUtils.equals(channelName, pay.PayCallback.SECOND_RESULT)) {
                    result = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(channelName, pay.PayCallback.THIRD_RESULT)) {
                    result = "请联系客服微信请求异常";
                } else if (TextUtils.equals(channelName, pay.PayCallback.FOURTH_RESULT)) {
                    result = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(channelName, pay.PayCallback.FIFTH_RESULT)) {
                    result = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(channelName, pay.PayCallback.SIXTH_RESULT)) {
                    result = "您尚未安装支付宝";
                } else if (TextUtils.equals(channelName, pay.PayCallback.SEVENTH_RESULT)) {
                    result = "请联系客服支付宝请求异常";
                }
            }
            if (callback != null) {
                callback.onPayResult(success, channelName, result);
            }
        });
    }

    /**
     * 检查微信可用
     *
     * @param context
     * @param weChatAppId
     * @param callback
     * @return 已配置 APPID 且已安装微信时为 true
     */
    public boolean checkWechatAvailable(Context context, String weChatAppId, LoginCallback callback) {
        // The app id is checked before findWxApi is called, so an empty id is reported as a
        // missing APPID rather than as WeChat not being installed.
        if (TextUtils.isEmpty(weChatAppId)) {
            // Each failure branch sends a "wechatLogin" statistics event with its own login_state
            // before reporting and returning false.
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) {
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        //检查是否安装微信
        if (WxApiFactory.findWxApi(context, weChatAppId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if (callback != null) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * 授权结果回调
     */
    private void onAuthResult(LoginCallback tpLoginCallback, boolean success, String msg) {
        // The reason is logged and the login state refreshed before the caller is told, so user
        // info is already being refreshed when the callback runs.
        logFailure(success, msg);

        //登录成功时刷新用户信息
        updateLoginState(success);

        if (tpLoginCallback != null) {
            tpLoginCallback.onLoginResult(success, msg);
        }
    }

    private void onWechatAuthResult(
            FragmentActivity activity,
            LoginCallback tpLoginCallback,
            Boolean success
    ) {
        // Calls unregister for the activity before reporting, pairing with the observeLogin call
        // made in bindLifecycleLogin.
        AccountManager.getInstance().unregister(activity);
        String step = getName();
        String msg = "微信授权成功：" + success;
        if (tpLoginCallback != null) {
            tpLoginCallback.onLoginResult(success, null);
        }
    }

    /**
     * 绑定结果回调
     */
    private void onBindResult(int type, LoginCallback tpLoginCallback, boolean success, String msg) {
        logFailure(success, msg);
        // Only type 2 marks the user as logged in; other bind types just report.
        if (2 == type) {
            //刷新用户信息
            updateLoginState(success);
        }
        if (tpLoginCallback != null) {
            tpLoginCallback.onLoginResult(success, msg);
        }
    }

    /**
     * 失败时组装失败原因
     */
    private void logFailure(boolean success, String msg) {
        getName();
        if (!success) {
            String reason = "第三方授权绑定失败原因:" + msg;
        }
    }

    /**
     * 微信登录，拉起微信后，需要在回调时，移除关联
     */
    private void bindLifecycleLogin(Activity context, LoginCallback tpLoginCallback) {
        // Lifecycle observation needs a FragmentActivity; any other Activity takes the failure
        // branch.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // On ON_DESTROY the activity's login registration is removed, so it does not outlive
            // the screen that started the login.
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @Keep LifecycleOwner source, @NonNull @Keep Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        AccountManager.getInstance().unregister(activity);
                    }
                }
            });
            //防重复注册
            AccountManager.getInstance().unregister(activity);
            AccountManager.getInstance().observeLogin(activity, success -> {
                onWechatAuthResult(activity, tpLoginCallback, success);
            });
        } else {

            // "202" is the failure message for an activity that cannot host the lifecycle
            // observer.
            if (tpLoginCallback != null) {
                tpLoginCallback.onLoginResult(false, "202");
            }
        }
    }

    /**
     * 登录成功后标记登录状态并刷新用户信息
     */
    private void updateLoginState(boolean isSuccess) {
        // The state is updated only after a success and only when a cached user exists; it sets
        // loginStatus to 1 and calls fetchUserInfo with a null callback.
        if (isSuccess && ServiceLocator.getUserService().getCachedUser() != null) {
            ServiceLocator.getUserService().getCachedUser().loginStatus = 1;
            SdkManager.getInstance().fetchUserInfo(null);
        }
    }

    @Override
    public String getName() {
        // getName is also called from logFailure and onWechatAuthResult.
        return PayClassNames.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
