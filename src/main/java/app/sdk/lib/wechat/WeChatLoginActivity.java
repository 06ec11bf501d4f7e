/*
 * Receives WeChat open SDK callbacks and routes them by response type: share outcomes are
 * rebroadcast inside the process, a return from a mini program refreshes the user and relaunches
 * the app, and a login response exchanges its auth code with the backend. handleWxIntent builds an
 * IWXAPI and passes it the current intent, and that call leads into onReq or onResp. User info
 * from the backend is written to preferences by saveLoginInfo and then passed to SdkManager. The
 * app config's ready flag decides whether that is a login or a bind, and failures split the same
 * way: when the flag is set they are reported as init failures, otherwise the account is marked
 * logged out.
 */
package app.sdk.lib.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.client.core.sdk.SdkManager;
import app.core.common.http.HttpRequest;

import org.json.JSONObject;

import account.AccountManager;

import app.ui.ToastUtils2;

import app.home.feed.RiskChecker;
import app.home.feed.UserInfo;
import app.home.feed.UserCenterRepository;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The app config is needed later, for the WeChat app id and for getAppConfig().getAppId() in
     * the login request. Without it the activity finishes at once. If createApi returns null,
     * nothing is dispatched and the activity stays open.
     */
    private void handleWxIntent() {
        if (SdkManager.getInstance().getAppConfig() == null) {
            finish();
            return;
        }
        String appId = SdkManager.getInstance().getWeChatAppId(this);
        IWXAPI iwxapi = wechat.WxApiFactory.createApi(this, appId);
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    /**
     * On success, stores the open id and the raw JSON text under fixed keys. On failure, removes
     * both along with the bind-success key, so no earlier login data stays in preferences.
     */
    private void saveLoginInfo(boolean isSuccess, String openId, String infoDetail) {
        if (isSuccess) {
            QfqPreferencesUtil.putString(getApplicationContext(),
                    "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    "login_wx_info_detail", infoDetail);
            QfqPreferencesUtil.getBoolean(getApplicationContext(),
                    "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(),
                    "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(),
                    "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(),
                    "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Uses LocalBroadcastManager, so only receivers in this process that are registered for this
     * action get SHARE_RESULT. onResp sends 1 for success and 0 for anything else.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleWxIntent reads getIntent(). Without setIntent, a reused activity would handle its
        // old launch intent again instead of the new one.
        setIntent(intent);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;

        switch (resp.getType()) {
            // share result
            case 2:
                // Only errCode 0 maps to a share result of 1. Any other code, cancel included,
                // sends 0.
                if (resp.errCode == 0) {
                    sendShareResult(1);
                    finish();
                } else {
                    sendShareResult(0);
                    finish();
                }
                break;
            // returned from a launched mini program: refresh the user and bring the app to front
            case 19:
                // finish only schedules the close. The request and the relaunch below still run in
                // this same call.
                finish();
                HttpRequest.get(RiskChecker.getStaticUrl(),
                        "v1/getuser")
                        .send(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                final boolean isBindSuccess;
                                if (userInfo != null) {
                                    UserCenterRepository.getInstance().setUserInfo(userInfo);
                                }
                                // A null body counts as not bound, so both the bind event and the
                                // login state record failure.
                                isBindSuccess = userInfo == null
                                        ? false : userInfo.isWechatBound();

                                QfqStatistics qfqStatistics = QfqStatistics.create("bind_wechat");
                                if (isBindSuccess) {
                                    qfqStatistics.params("bind_state", "微信绑定成功");
                                } else {
                                    // The failure event carries the WeChat response's errStr as
                                    // its reason.
                                    qfqStatistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                qfqStatistics.send();
                                AccountManager.getInstance().setLoggedIn(isBindSuccess);
                            }

                            @Override
                            public void onError(String errMsg) {
                                super.onError(errMsg);
                                // A failed user request is reported as a bind failure with a fixed
                                // reason, and the account is set to logged out.
                                QfqStatistics.create("bind_wechat").
                                        params("bind_state", "微信绑定失败").
                                        params("bind_fail", "v1/getuser接口请求异常").send();
                                AccountManager.getInstance().setLoggedIn(false);
                            }
                        });

                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    // NEW_TASK together with RESET_TASK_IF_NEEDED brings the app's existing task
                    // to the front instead of stacking another copy on this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            // login (auth) result
            case 1:
                final String errorMsg;
                switch (resp.errCode) {
                    // Denial and cancel set a toast text and call their handler. ERR_OK starts the
                    // backend exchange. Any other code just finishes, with no toast.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        errorMsg = "登陆被拒绝";
                        onAuthRejected();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        errorMsg = "登陆取消";
                        onAuthCancelled();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the auth code. Any other response of this
                        // type sends no request and reports nothing.
                        if (resp instanceof SendAuth.Resp) {
                            String authCode = ((SendAuth.Resp) resp).code;
                            HttpRequest.get(RiskChecker.getApiV2Url(),
                                    "WeiXin/GetUserInfo")
                                    .addParam("code", authCode)
                                    .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId())
                                    .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject json) {
                                            handleUserInfo(json);
                                        }

                                        @Override
                                        public void onError(String message) {
                                            super.onError(message);
                                            onAuthFailed(message);
                                        }
                                    });
                        }
                        // The toast stays empty on success, because the outcome is reported later
                        // by handleUserInfo or onAuthFailed.
                        errorMsg = "";
                        break;
                    default:
                        errorMsg = "";
                        break;
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils2.showShortToast(getApplicationContext(), errorMsg);
                }
                // The activity closes in every branch, before the backend answers. The callbacks
                // use the application context for the work they do afterwards.
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * optString gives an empty string for a missing key, so isEmpty covers both a null body and a
     * missing openid. Example: with {"openid":"abc"} and the ready flag set, "abc" and the JSON
     * text are stored, a success event is sent, and loginWithCachedOpenId runs. With the flag
     * unset, the same data is stored and bindStoredWeChatInfo runs instead.
     */
    public void handleUserInfo(JSONObject json) {
        String openId = json == null ? null : json.optString("openid");
        if (SdkManager.getInstance().getAppConfig().isReadyFlag()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkManager.getInstance().onInitFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginInfo(true, openId, json.toString());
                SdkManager.getInstance().loginWithCachedOpenId(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                AccountManager.getInstance().setLoggedIn(false);
                ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, json.toString());
                SdkManager.getInstance().bindStoredWeChatInfo(getApplicationContext());
            }
        }
    }

    /**
     * With the ready flag set, a denial fails SDK init and is logged. Otherwise it only marks the
     * account as logged out, with no event.
     */
    public void onAuthRejected() {
        if (SdkManager.getInstance().getAppConfig().isReadyFlag()) {
            SdkManager.getInstance().onInitFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            AccountManager.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Stored login data is always cleared first. The ready flag then chooses between failing SDK
     * init, with the backend message logged, and marking the bind as failed with a toast.
     */
    public void onAuthFailed(String errMsg) {
        saveLoginInfo(false, null, null);
        if (SdkManager.getInstance().getAppConfig().isReadyFlag()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg).send();
            SdkManager.getInstance().onInitFailed("微信授权成功后,提交后端失败");
        } else {
            AccountManager.getInstance().setLoggedIn(false);
            ToastUtils2.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Same split as onAuthRejected, but with cancel texts: init failure plus an event when the
     * flag is set, otherwise just logged out.
     */
    public void onAuthCancelled() {
        if (SdkManager.getInstance().getAppConfig().isReadyFlag()) {
            SdkManager.getInstance().onInitFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            AccountManager.getInstance().setLoggedIn(false);
        }
    }
}
