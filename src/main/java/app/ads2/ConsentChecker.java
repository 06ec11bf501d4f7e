/*
 * Requests the current user's profile from a server endpoint, keeps it in AdSdkManager, and maps
 * it to a MemberInfo for callers. registerListener, sendEvent and fetchConfig all go through
 * postWithDeviceIds, which adds device identifiers to a JSON body and posts it with ApiClient.
 * handleLoginResponse then parses the reply with Gson, stores it, notifies the SessionListener and
 * may start ad display or preloading through AdRegistry. getSession reads the stored profile back,
 * and logout clears it.
 */
package app.ads2;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.MemberInfo;
import app.ad.model.UserInfoResponse;


import ads.adapter.AdRegistry;
import ads.adapter.SdkSession;

import app.api.ApiClient;
import ad.init.AdSdkManager;
import app.text.StringDecoder;
import app.util3.AdUtils;

/**
 * SdkSession 接口实现类，负责请求、保存和清除用户信息。
 */
public class ConsentChecker implements SdkSession {

    /**
     * 由 setCallback 注入，saveToken 回调透传
     */
    private SessionCallback callback;

    /**
     * 补全请求参数后发起请求，结果交由 handleLoginResponse 处理
     */
    private void postWithDeviceIds(JSONObject extras, SessionListener listener) {
        // A null body is replaced here, so registerListener can pass null.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            String deviceId = AdUtils.getSystemSettingValue(AdSdkManager.getInstance().getContext());
            String idfa = AdUtils.getEmptyId(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when non-empty, so the body may carry either one, both
            // or neither.
            if (!AdUtils.isNullOrEmpty(deviceId)) {
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            if (!AdUtils.isNullOrEmpty(idfa)) {
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idfa);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The success reply goes to handleLoginResponse, and any request error becomes onFailure.
        // The listener is not null-checked on either path.
        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), extras,
                response -> {
                    handleLoginResponse(listener, response);
                },
                error -> {
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
    }

    /**
     * 处理请求结果：解析并保存用户信息，回调后再根据广告状态决定是否预加载
     */
    private void handleLoginResponse(SessionListener listener, JSONObject response) {
        if (response != null) {
            UserInfoResponse userInfoResponse = new Gson().fromJson(response.toString(), UserInfoResponse.class);
            // A reply counts as success only if it parses, has a non-null model and has status 0.
            // Anything else falls through to onFailure.
            if (userInfoResponse != null && userInfoResponse.getModel() != null && userInfoResponse.getStatus() == 0) {
                AdSdkManager.getInstance().setUserInfo(userInfoResponse);
                // The listener is called before any ad logic runs, with both the mapped MemberInfo
                // and the raw JSON text.
                listener.onSession(toUserInfo(userInfoResponse), response.toString());
                // The order matters. While a splash is showing nothing more happens; otherwise an
                // interstitial is tried, and preload runs only when tryShowInterstitial returns
                // false.
                if (AdRegistry.getInstance().isSplashShowing()) {
                    return;
                }
                if (AdRegistry.getInstance().tryShowInterstitial(true)) {
                    return;
                }
                AdRegistry.getInstance().preload();
                return;
            }
        }
        // 响应为空或解析结果无效
        listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private MemberInfo toUserInfo(UserInfoResponse response) {
        MemberInfo userInfo = new MemberInfo();
        // The coin comes from the ext part; the id, new-member flag and time come from the model
        // part.
        userInfo.setCoin(response.getExt().getCoin());
        userInfo.setId(response.getModel().getId());
        userInfo.setNewMember(response.getModel().isNewMember());
        // If parsing fails, the registration time is left unset and the rest of MemberInfo is
        // still returned.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            Date date = sdf.parse(response.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException ignore) {
        }
        return userInfo;
    }

    // ======================== SdkSession 接口 ========================

    @Override
    public void logout() {
        // 清除用户信息
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public void sendEvent(String eventType, JSONObject extras, SessionListener listener) {
        if (extras == null) {
            // Unlike registerListener, a null body here is rejected with onFailure instead of
            // being replaced.
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With an empty eventType, the caller's body is posted without the event field. Otherwise
        // the field is written into the caller's own JSONObject.
        if (!AdUtils.isNullOrEmpty(eventType)) {
            try {
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        postWithDeviceIds(extras, listener);
    }

    @Override
    public void setCallback(SessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void registerListener(SessionListener listener) {
        postWithDeviceIds(null, listener);
    }

    @Override
    public MemberInfo getSession() {
        // Returns null when no profile is stored or it has no model; otherwise each call builds a
        // new MemberInfo from the stored response.
        if (AdSdkManager.getInstance().getUserInfo() == null ||
                AdSdkManager.getInstance().getUserInfo().getModel() == null)
            return null;
        return toUserInfo(AdSdkManager.getInstance().getUserInfo());
    }

    @Override
    public void saveToken(String adPlacementId, String token) {
        // Without a callback set through setCallback, the placement id and token are dropped
        // silently.
        if (callback != null) {
            callback.onResult(adPlacementId, token);
        }
    }

    @Override
    public void fetchConfig(String eventType, SessionListener listener) {
        // An empty eventType fails at once. Otherwise a new body holding only the event field is
        // built and then gets the device identifiers.
        if (AdUtils.isNullOrEmpty(eventType)) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject extras = new JSONObject();
        try {
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        postWithDeviceIds(extras, listener);
    }
}
