package authfactory;

import app.pay.auth.AlipayAuthHandler;
import authapi.AdReporter;

/**
 * The authorisation provider for an action id: 2 is Alipay; no other id has one.
 */
public class AuthProviderFactory {
    private static AdReporter alipay;

    public static synchronized AdReporter getProvider(int actionId) {
        if (actionId == 2) {
            if (alipay == null) {
                alipay = new AlipayAuthHandler();
            }
            return alipay;
        }
        return null;
    }
}
