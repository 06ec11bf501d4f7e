/*
 * Shows the red packet result screen after a successful newcomer claim and reuses
 * CountdownActivity's timer for the "arriving" text. The action button only closes the screen once
 * remainingSeconds is negative. A reward feed is loaded unless it is disabled or the A/B config
 * returns "b".
 */
package app.newcomer.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import annotation.NullableAnnotation;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;
import app.core.checkin.R;
import app.checkin.ui.CountdownActivity;
import app.checkin.CheckInManager;

import app.common.NumberFormatUtil;

import sdk.services.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultActivity extends CountdownActivity {
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClicked());

        // 显示奖励信息流
        if (!CheckInManager.getInstance().getNewcomerRule().disableAwardFeed) {
            ServiceLocator.getAnalyticsService().fetchConfig(NumberFormatUtil.getIntSetting(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> refreshFeedAfterLoad(s));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getFinishText() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // Text is rebuilt from remainingSeconds on each call, e.g. "红包到账中(3s)".
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showCompleted() {
        super.showCompleted();
        // Once completed, the countdown label is hidden so only the finish text remains.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onCloseClicked() {
        // Taps are ignored while remainingSeconds is zero or above; only a negative value lets the
        // screen finish.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    private void refreshFeedAfterLoad(String feedOf) {
        // Variant "b" keeps the feed view unloaded.
        if (!"b".equals(feedOf)) {
            FeedAdView wrapper = findViewById(R.id.qfq_feed);
            if (wrapper != null) {
                wrapper.loadAd();
            }
        }
    }

}
