package vch.qqf.common.ad;

import android.text.TextUtils;

import sdk.services.SdkSettings;
import sdk.services.ServiceLocator;

/**
 * Stand-in for the maker's ad switchboard, which reads the app's SDK config: a position with an ad code is
 * skipped while ads are off (no config, or a config with ads disabled); the start splash (no code) is not.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return false;
        }
        SdkSettings.Config config = ServiceLocator.getInstance().getConfig();
        return config == null || !config.isAdEnabled();
    }
}
