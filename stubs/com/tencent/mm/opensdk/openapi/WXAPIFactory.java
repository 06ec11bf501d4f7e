// Part of the WeChat OpenSDK stand-in (the SDK is not served). The handle it makes looks the WeChat app up in
// the package manager; without it (always, on the JVM) every request fails to send, so no payment and no
// sign-in happen. An answer arrives only through handleIntent, from an intent that carries it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context == null ? null : context.getApplicationContext(), appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;
        private boolean registered;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            if (!TextUtils.isEmpty(id)) {
                appId = id;
            }
            registered = !TextUtils.isEmpty(appId) && isWXAppInstalled();
            return registered;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) {
                return false;
            }
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Nothing here can carry a request to WeChat, so it is sent only in name: it needs a
            // registered app id and an installed WeChat, and no answer follows.
            return req != null && registered && isWXAppInstalled();
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra("_wxapi_command_type")) {
                return false;
            }
            int type = intent.getIntExtra("_wxapi_command_type", 0);
            BaseResp resp;
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                resp = pay;
            } else if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
                mini.extMsg = intent.getStringExtra("_launch_wxminiprogram_ext_msg");
                resp = mini;
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
            resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
