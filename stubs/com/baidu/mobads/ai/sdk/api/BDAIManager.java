// Stand-in for the Baidu AI-tools manager. The SDK keeps the app's reward hook and, when a paid
// AI feature is used, asks it for a reward and unlocks the feature only if the reward was earned.
package com.baidu.mobads.ai.sdk.api;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;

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

    /** Opens the AI drawing page of the SDK on a picture. */
    public void showAIDraw(Activity activity, String imagePath, boolean clipped) {
        Intent intent = new Intent(activity, BaiduMobAIMainActivity.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("clipped", clipped);
        activity.startActivity(intent);
    }
}
