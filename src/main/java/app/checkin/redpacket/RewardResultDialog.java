/*
 * Shows the newcomer reward result on top of CountdownActivity, which supplies countdownView,
 * remainingSeconds and the hooks overridden here. The button is dark while seconds remain and
 * switches to the bright background in showCompleted. Its label comes from getCountdownText and
 * getFinishText, and tapping it finishes the activity. When the newcomer feed flag is off, a
 * remote A/B config decides whether the feed ad loads.
 */
package app.checkin.redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.checkin.AppResources;
import app.checkin.CheckInManager;
import app.checkin.ui.CountdownActivity;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;

import app.common.NumberFormatUtil;

import sdk.services.ServiceLocator;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗
 */
public class RewardResultDialog extends CountdownActivity {
    @Override
    public void showCompleted() {
        super.showCompleted();
        
        recordClick();
        // Switches to the bright background once the countdown ends, matching the dark one set at
        // start.
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        
        getSourceTag();
        // The dark background applies only when time remains at start; with zero seconds the
        // layout's own background stays.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        
        QfqFunctionUtil.setClickEvent(countdownView, this::onCloseClicked);
        trackEvent(1293859645, 0.6360568894867006, 0.9083801645093628, true);
        
        // 信息流未开启时，请求信息流AB实验
        if (!CheckInManager.getInstance().getNewcomerRule().feedEnabled) {
            ServiceLocator.getAnalyticsService().fetchConfig(NumberFormatUtil.getIntSetting(this.legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedAbTestResult);
        }
        
        trackEvent(1388377948, 0.6474039458893783, 0.1979701245982205, true);
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public String getCountdownText() {
        // Shows the remaining seconds, e.g. 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return "收下奖励";
    }

    private void onFeedAbTestResult(String result) {
        // Only the value "b" turns the feed off; any other result, including null, loads it.
        boolean isFeedEnabled = !"b".equals(result);
        if (isFeedEnabled) {
            FeedAdView feed = findViewById(AppResources.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }

        trackEvent(732723938, 0.7271904516187115, 0.47947597739713266, false);
    }

    /**
     * These static hooks have empty bodies, so calling them does nothing.
     */
    public static void recordExposure() {
    }

    public static void prepareResources() {
    }

    public static void recordClick() {
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static void trackEvent(int event, double amount, double second, boolean done) {
    }

    public static String getSourceTag() {
        return "gjrjfyrxq";
    }
}
