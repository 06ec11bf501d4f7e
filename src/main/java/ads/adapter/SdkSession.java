/*
 * Session contract: returns the current MemberInfo, saves tokens by key, sends events with JSON
 * properties and fetches config from a URL. Results go to SessionListener, and status pairs go to
 * SessionCallback.
 */
package ads.adapter;

import org.json.JSONObject;

import app.ad.model.MemberInfo;

public interface SdkSession {
    void logout();

    void sendEvent(String event, JSONObject props, SessionListener listener);

    void setCallback(SessionCallback cb);

    void registerListener(SessionListener listener);

    MemberInfo getSession();

    void saveToken(String tokenKey, String tokenValue);

    void fetchConfig(String cfgUrl, SessionListener listener);

    interface SessionCallback {
        void onResult(String status, String message);
    }

    interface SessionListener {
        void onSession(MemberInfo info, String token);

        void onFailure(String error);
    }
}
