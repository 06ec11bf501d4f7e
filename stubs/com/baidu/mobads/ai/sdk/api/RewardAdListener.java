// Stand-in for the Baidu AI-tools reward hook: the SDK asks the app to show a reward ad.
package com.baidu.mobads.ai.sdk.api;

public interface RewardAdListener {
    void showRewardAd(RewardCallback callback);
}
