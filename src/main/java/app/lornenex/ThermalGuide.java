/*
 * Tracks in MMKV whether the thermal-image guide has been shown, and opens ThermalImageActivity
 * with an extra that says whether to load an interstitial ad. shouldShowGuide returns true until
 * showGuide runs once with a non-null context, and false from then on.
 */
package app.lornenex;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.main.identify.ui.identify.pages.thermal.ThermalImageActivity;

public class ThermalGuide {
    public static ThermalGuide getInstance() {
        return ThermalGuide.SingletonHolder.getInstance();
    }

    /**
     * 展示指引页
     *
     * @param needLoadInterAd 是否需要加载插屏广告
     */
    public void showGuide(Context context, boolean needLoadInterAd) {
        // A null context returns before the flag is written, so the guide stays pending.
        if (context == null) {
            return;
        }
        // The flag is written before startActivity, so it is already cleared even if the launch
        // throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);

        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
    }

    /**
     * 是否需要展示指引页
     *
     * @return true 表示需要展示指引页
     */
    public boolean shouldShowGuide() {
        // Defaults to true when the key has never been written, for example on a fresh install.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    private ThermalGuide() {
    }

    public static class SingletonHolder {
        private static ThermalGuide INSTANCE = new ThermalGuide();

        private SingletonHolder() {
        }

        public static ThermalGuide getInstance() {
            return INSTANCE;
        }
    }
}
