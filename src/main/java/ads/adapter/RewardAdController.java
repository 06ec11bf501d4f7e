/*
 * Loads a reward ad into a ViewGroup and can dismiss it. RewardAdListener2 reports click, close,
 * show, error and reward earned, all marked main-thread.
 */
package ads.adapter;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface RewardAdController {
    void loadRewardAd(ViewGroup viewGroup, RewardAdListener2 rewardAdListener2);

    void dismiss();
    public static interface RewardAdListener2 {
        @MainThread
        public void onAdClicked();

        @MainThread
        public void onAdClose();

        @MainThread
        public void onAdShow();

        @MainThread
        public void onError(int code, String message);

        @MainThread
        public void onRewardEarned();
    }
}
