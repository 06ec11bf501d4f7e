// Stand-in for a Pangle/CSJ feed ad. A request with an express width renders as a template:
// render() builds the ad view, reports onRenderSuccess, and onAdShow once the code has put it on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        if (renderListener == null) return;
        if (destroyed || !manager.isExpress()) {
            renderListener.onRenderFail(null, "not a template ad", 40010);
            return;
        }
        adView = new View(context);
        adView.setOnClickListener(v -> renderListener.onAdClick());
        renderListener.onRenderSuccess(adView, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight(), true);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adView.getParent() != null) {
                manager.markShown();
                renderListener.onAdShow();
            }
        });
    }
}
