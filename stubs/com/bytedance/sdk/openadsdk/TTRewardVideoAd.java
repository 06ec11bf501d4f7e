// Stand-in for a loaded Pangle/CSJ reward video. show reports onAdShow; the rest follows what the
// user does: watching to the end gives onVideoComplete and then the SDK's reward verification,
// skipping gives onSkippedVideo, closing gives onAdClose. It verifies nothing on its own.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private static TTRewardVideoAd showing;

    private final MediationRewardManager manager;
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private boolean shown;
    private boolean closed;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationRewardManager(slot);
    }

    /** The reward video on screen now, or null. */
    public static TTRewardVideoAd showing() {
        return showing;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null) {
            if (listener != null) listener.onVideoError();
            return;
        }
        shown = true;
        showing = this;
        manager.markShown();
        if (listener != null) listener.onAdShow();
    }

    /** The user watches the video to its end. */
    public void watchToEnd() {
        if (!shown || closed || listener == null) return;
        listener.onVideoComplete();
        String name = slot.getMediationAdSlot() == null ? null : slot.getMediationAdSlot().getRewardName();
        int amount = slot.getMediationAdSlot() == null ? 0 : slot.getMediationAdSlot().getRewardAmount();
        listener.onRewardVerify(true, amount, name, 0, null);
        listener.onRewardArrived(true, 0, new Bundle());
    }

    /** The user taps "skip". */
    public void skip() {
        if (shown && !closed && listener != null) listener.onSkippedVideo();
    }

    /** The user taps the download bar. */
    public void clickBar() {
        if (shown && !closed && listener != null) listener.onAdVideoBarClick();
    }

    /** The user closes the video. */
    public void close() {
        if (!shown || closed) return;
        closed = true;
        if (showing == this) showing = null;
        if (listener != null) listener.onAdClose();
    }
}
