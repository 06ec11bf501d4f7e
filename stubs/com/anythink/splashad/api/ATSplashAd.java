// Stand-in for an AnyThink splash: loadAd reports loaded (or no ad); show puts a plain view in the
// container and reports the show; after its 5 s countdown (or the user's skip) it reports dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAnyThink;

import java.util.Map;

public class ATSplashAd {
    public static final long COUNTDOWN_MS = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashExListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo info;
    private View view;
    private boolean loaded;
    private boolean dismissed;

    /**
     * fetchTimeout and defaultConfig are ignored, so onAdLoadTimeout never comes and onAdLoaded
     * always gets false; AnyThink uses the timeout to cut a slow load short.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void loadAd() {
        StandInAnyThink.post(() -> {
            AdError no = StandInAnyThink.refuse(placementId);
            if (no != null) {
                if (listener != null) listener.onNoAdError(no);
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return loaded && info == null;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!isAdReady() || container == null) return;
        info = new ATAdInfo(placementId);
        view = new View(activity);
        view.setOnClickListener(v -> { if (!dismissed && listener != null) listener.onAdClick(info); });
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onAdShow(info);
        main.postDelayed(() -> dismiss(ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER), COUNTDOWN_MS);
    }

    public void skip() {
        dismiss(ATSplashAdExtraInfo.DISMISS_TYPE_SKIP);
    }

    private void dismiss(int type) {
        if (info == null || dismissed) return;
        dismissed = true;
        main.removeCallbacksAndMessages(null);
        if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo(type));
    }
}
