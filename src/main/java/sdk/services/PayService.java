/*
 * Payment module contract: login, order query and pay report a success flag and message through
 * LoginCallback, while payWithExtras also takes JSON params and a string map and reports a flag
 * and two strings through PayCallback.
 */
package sdk.services;

import java.util.Map;

public interface PayService extends SdkModule {
	/**
	 * Channel identifiers as plain strings; interface fields are implicitly public static final,
	 * so implementors and callers share these exact values.
	 */
	final static java.lang.String XCX = "xcx";
    final static java.lang.String ALIPAY = "alipay";
    final static java.lang.String WECHAT = "wechat";
    public abstract void login(android.app.Activity activity, java.lang.String first, java.lang.String second, PayService.LoginCallback callback);
    public abstract void queryOrder(android.app.Activity activity, int type, PayService.LoginCallback callback);
    public abstract void pay(android.app.Activity activity, java.lang.String order, PayService.LoginCallback callback);
    public abstract java.lang.String getName();
    public abstract void payWithExtras(android.app.Activity activity, java.lang.String order, org.json.JSONObject params, Map<String, String> extras, PayService.PayCallback callback);

    public interface PayCallback {
    	void onPayResult(boolean success, java.lang.String first, java.lang.String second);
    }
    public interface LoginCallback {
    	void onLoginResult(boolean success, java.lang.String message);
    }
}
