package ads.adapter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import ads.sdk.core.splash.SplashManager;
import app.ad.loader.facade.AdFacade;
import app.ui.AdCacheUtil;

/**
 * What the ad layer does once the user signed in: nothing while the splash is up; else the interstitial
 * kept in the ad cache is shown; else the ad cache is filled for the screen on top.
 */
public final class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();

    private AdRegistry() {
    }

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isSplashShowing() {
        return SplashManager.getInstance().isLaunching();
    }

    /** Shows the cached interstitial on the screen on top; false when there is none to show. */
    public boolean tryShowInterstitial(boolean force) {
        Activity top = ActivityUtils.getTopActivity();
        if (top == null || (!force && top.isFinishing())) {
            return false;
        }
        if (!AdCacheUtil.isFullscreenCached(top, "")) {
            return false;
        }
        AdFacade.loadInteractionAdSimple(top, 0, "", false);
        return true;
    }

    public void preload() {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            AdCacheUtil.preloadAll(top);
        }
    }
}
