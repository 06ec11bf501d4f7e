/*
 * Forwards each configuration request to AdUtils or AdReporter and relays the response to the
 * caller's listener, dropping it when the listener is null. Function and withdraw requests both go
 * through the same AdReporter fetchConfig call.
 */
package app.core.ads.loader;

import config.AdReporter;
import config.AdUtils;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigLoader instance shares one AdUtils.
     */
    public static AdUtils abTestManager = new AdUtils();

    @Override
    public void fetchAbTestData(int appId, IConfigResponseListener listener) {
        abTestManager.fetchAbTestData(appId, response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AdReporter.getInstance().fetchConfig(aroundResponse -> {
            if (listener != null) {
                listener.onResponse(aroundResponse);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        AdReporter.getInstance().fetchConfig(aroundResponse -> {
            if (listener != null) {
                listener.onResponse(aroundResponse);
            }
        });
    }

}
