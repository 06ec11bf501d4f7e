/*
 * Keeps one IWXAPI per app id in a static map, creating each with the application context. It
 * re-checks on every request whether WeChat is installed and drops the entry when it is not, so
 * null means no app id, no context or no WeChat. The login and mini-program helpers register the
 * app id before sending. They return false on a missing handle, a failed registration or a
 * rejected send.
 */
package wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat API handles by app id. A handle is given out only for a configured app id and an
 * installed WeChat; otherwise null, which callers read as "no WeChat".
 */
public class WxApiFactory {
    /**
     * This map is shared by every caller and touched only inside the synchronized createApi.
     */
    private static final Map<String, IWXAPI> APIS = new HashMap<>();

    public static synchronized IWXAPI createApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = APIS.get(appId);
        if (api == null) {
            // The application context is passed so that the cached handle does not keep the
            // calling activity alive.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        }
        // This check also runs for a cached handle, so uninstalling WeChat after the first call
        // gives null and evicts the entry.
        if (!api.isWXAppInstalled()) {
            APIS.remove(appId);
            return null;
        }
        APIS.put(appId, api);
        return api;
    }

    public static IWXAPI findWxApi(Context context, String appId) {
        return createApi(context, appId);
    }

    public static boolean register(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        return api != null && api.registerApp(appId);
    }

    public static boolean launchWechatLogin(Activity activity, String appId) {
        IWXAPI api = createApi(activity, appId);
        if (api == null || !api.registerApp(appId)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the send time in milliseconds as text, which WeChat hands back with the
        // auth response.
        req.state = String.valueOf(System.currentTimeMillis());
        return api.sendReq(req);
    }

    public static boolean launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = createApi(context, appId);
        if (api == null || !api.registerApp(appId)) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        return api.sendReq(req);
    }
}
