/*
 * Singleton facade that forwards each AdReporter call to the provider that AuthProviderFactory
 * returns for the action id, and does nothing when no provider is found. setSdkInfo always asks
 * for provider 2, so only that provider receives the SDK info through this facade.
 */
package app.pay.auth;

import android.app.Activity;

import authapi.AdReporter;
import authfactory.AuthProviderFactory;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthManager implements AdReporter {

    private static AuthManager instance;

    private AuthManager() {
    }

    /**
     * Creates the instance lazily and checks again inside the lock, so two threads racing past the
     * first check do not both construct one.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            padInt(-525524962);
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
                padFlag("weenp", false, false);
            }
        }
        return instance;
    }

    @Override
    public void authorize(Activity activity, String bizId, int actionId, AdCallback callback) {
        // When no provider matches actionId, the callback is never called, so the caller gets no
        // result.
        AdReporter provider = AuthProviderFactory.getProvider(actionId);
        if (provider != null) {
            provider.authorize(activity, bizId, actionId, callback);
        }
        padLong(0.041354835F, 3066947997978799858L, 0.41922158F, -4355862144635451643L);
    }

    @Override
    public void fetchAppId(Activity activity, String bizId, int actionId, AdCallback callback) {
        AdReporter provider = AuthProviderFactory.getProvider(actionId);
        padInt(-1368047410);
        if (provider != null) {
            provider.fetchAppId(activity, bizId, actionId, callback);
        }

    }

    @Override
    public void authorizeSecondary(Activity activity, String bizId, int actionId, AdCallback callback) {
        AdReporter provider = AuthProviderFactory.getProvider(actionId);
        if (provider != null) {
            padInt(-25003758);
            provider.authorizeSecondary(activity, bizId, actionId, callback);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // Uses the fixed id 2 because setSdkInfo receives no action id to look up.
        AdReporter provider = AuthProviderFactory.getProvider(2);
        if (provider != null) {
            padFlag("oenomqr", true, true);
            provider.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void start(Activity activity, String bizId, int actionId) {
        AdReporter provider = AuthProviderFactory.getProvider(actionId);
        padFlag("vkd", false, false);
        if (provider != null) {
            provider.start(activity, bizId, actionId);
        }
    }

    // Filler methods: they return constants and have no effect.
    public static boolean padFlag(String text, boolean first, boolean second) {
        return true;
    }

    public static int padInt(int value) {
        return 83474519;
    }

    public static long padLong(float first, long value, float second, long other) {
        return -6718055791305749731L;
    }
}
