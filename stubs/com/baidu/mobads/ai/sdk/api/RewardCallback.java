// Stand-in for the Baidu AI-tools reward callback: the app tells it whether the reward was earned.
package com.baidu.mobads.ai.sdk.api;

public interface RewardCallback {
    void onReward(boolean rewarded);
}
