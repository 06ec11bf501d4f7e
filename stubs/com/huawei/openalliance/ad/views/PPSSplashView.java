// Stand-in for the Huawei ads (PPS) splash view: loadAd shows the splash (or reports the failure)
// and dismisses it after its 5 s countdown.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    public static final long COUNTDOWN_MS = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam param;
    private AdListener listener;
    private boolean destroyed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (destroyed || listener == null) return;
            if (!HiAdSplash.getInstance(getContext()).isAvailable(param)) {
                listener.onAdFailedToLoad(494);
                return;
            }
            listener.onAdLoaded();
            main.postDelayed(() -> { if (!destroyed) listener.onAdDismissed(); }, COUNTDOWN_MS);
        });
    }

    public void destroyView() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }
}
