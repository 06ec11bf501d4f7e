// Stand-in for a loaded Pangle/CSJ full-screen (interstitial) video: show puts the ad over the whole
// activity window and reports onAdShow; the rest follows what the user does (watch to end, skip, click,
// close; close takes the ad off the screen).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
    private View view;

    TTFullScreenVideoAd(AdSlot slot) {
        this.manager = new MediationFullScreenManager(slot);
    }

    /** The full-screen video on screen now, or null. */
    public static TTFullScreenVideoAd showing() {
        return showing;
    }

    /** The ad's view while it is on screen, else null. */
    public View getView() {
        return view;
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
        view = new View(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        if (listener != null) listener.onAdClose();
    }
}
