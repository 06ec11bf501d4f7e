// Stand-in for a loaded Pangle/CSJ full-screen (interstitial) video: show reports onAdShow; the
// rest follows what the user does (watch to end, skip, click, close).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private static TTFullScreenVideoAd showing;

    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;
    private boolean closed;

    TTFullScreenVideoAd(AdSlot slot) {
        this.manager = new MediationFullScreenManager(slot);
    }

    /** The full-screen video on screen now, or null. */
    public static TTFullScreenVideoAd showing() {
        return showing;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null) return;
        shown = true;
        showing = this;
        manager.markShown();
        if (listener != null) listener.onAdShow();
    }

    public void watchToEnd() {
        if (shown && !closed && listener != null) listener.onVideoComplete();
    }

    public void skip() {
        if (shown && !closed && listener != null) listener.onSkippedVideo();
    }

    public void clickBar() {
        if (shown && !closed && listener != null) listener.onAdVideoBarClick();
    }

    public void close() {
        if (!shown || closed) return;
        closed = true;
        if (showing == this) showing = null;
        if (listener != null) listener.onAdClose();
    }
}
