// Stand-in for a loaded AnyThink native ad: rendering puts a plain view in the ad view; prepare
// reports the impression; a tap reports the click; the close button reports the dislike.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;
    private ATAdInfo info;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        this.adView = view;
        View content = selfRenderView != null ? selfRenderView : new View(view.getContext());
        view.removeAllViews();
        view.addView(content);
        content.setOnClickListener(v -> { if (eventListener != null && info != null) eventListener.onAdClicked(adView, info); });
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        this.adView = view;
        if (info != null) return;
        info = new ATAdInfo(placementId);
        if (eventListener != null) eventListener.onAdImpressed(view, info);
    }

    /** The user taps the ad's close button. */
    public void clickClose() {
        if (dislikeListener != null && info != null) dislikeListener.onAdCloseButtonClick(adView, info);
    }

    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }
}
