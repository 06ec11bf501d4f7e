// Stand-in for the Baidu AI-tools manager. The SDK keeps the app's reward hook and, when a paid
// AI feature is used, asks it for a reward and unlocks the feature only if the reward was earned.
package com.baidu.mobads.ai.sdk.api;

public class BDAIManager {
    private static RewardAdListener rewardListener;

    public void setRewardListener(RewardAdListener listener) {
        rewardListener = listener;
    }

    /** A paid AI feature is used: asks the app's reward hook; the answer goes to {@code result}. */
    public static boolean requestReward(RewardCallback result) {
        if (BDAIConfig.active == null || rewardListener == null) return false;
        rewardListener.showRewardAd(result);
        return true;
    }
}
