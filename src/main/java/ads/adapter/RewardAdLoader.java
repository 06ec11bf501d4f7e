/*
 * Reward video loader: the listener is set up front or passed to loadAd along with isVerifyReward.
 * The listener has separate onError and onFailure paths, and only onError and onAdStatus are
 * marked main-thread.
 */
package ads.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {
    void setRewardListener(@NonNull RewardListener rewardListener);
    void loadAd(@NonNull RewardListener rewardListener, boolean isVerifyReward);
    public interface RewardListener {
        void onAdShow(String id);

        void onAdVideoBarClick();

        void onDownloadFinished();

        @MainThread
        void onError(int code, String msg);

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();

        void onFailure(int code, String msg);

        @MainThread
        void onAdStatus(String msg);
    }
}
