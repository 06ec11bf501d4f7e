/*
 * Shows the newcomer reward dialog and takes the user from the offered amount to a claimed reward.
 * onActivityReady reads the settings from CheckInManager, formats the amount and starts an
 * optional countdown. When the countdown ends, a shown feed ad stops it, or the user taps,
 * loadVideoThrottled starts the reward flow. That flow either claims at once (feed mode) or opens
 * SpinnerRewardActivity and shows an interaction or video ad two seconds later. The ad result goes
 * to claimRewardWithAd, which calls Home/DoFirst and opens a result screen on success, or restarts
 * the newcomer countdown otherwise.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.AdConfig2;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;
import torravan.ayjjj0.wmey3.nativead.NativeFeedAdView;
import app.core.checkin.R;
import app.checkin.redpacket.RewardResultDialog;
import app.checkin.CheckInManager;
import app.ui.base.BaseActivity;
import app.common.ApiRequest;
import app.common.NumberFormatUtil;
import app.common.ToastHelper;
import ads.AdEvents;
import app.checkin.CheckInState;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity {
    /**
     * Set once in onActivityReady; every later method assumes it is non-null, because the activity
     * finishes at once when the settings are missing.
     */
    private CheckInState rewardInfo;
    /**
     * True only on the very first display ever, because the MMKV flag defaults to true and is
     * persisted as false right after being read; it is sent with every statistics event.
     */
    private boolean firstShow;
    /**
     * Seconds left, decremented by the countdown runnable; onRewardButtonClick reads it to tell an
     * expired countdown from an early tap.
     */
    private int countdown;
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    /**
     * Set by the feed ad listeners only when the countdown is enabled; the next countdown tick
     * then skips straight to the reward flow, so a shown feed ends the countdown early.
     */
    private boolean adShown;

    @Override
    public int getLayoutResId() {
        // Web mode uses a different layout, so both layouts must provide the view ids looked up
        // below.
        return CheckInManager.getInstance().isWebMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, leaves the close button
        // and the reward flow as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        rewardInfo = CheckInManager.getInstance().getSetting();
        // The settings may not be loaded yet; the user is told data is initialising and the dialog
        // closes instead of running with null data.
        if (rewardInfo == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        int newcomerCoinAmount = rewardInfo.coinAmount;
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        trackNpEvent(newcomerCoinAmount, "新人礼弹窗展示");

        float sharePrice;
        String coinAmount;
        String coinUnit;
        // Amounts above 10000 coins are shown in yuan, e.g. 25000 becomes "2.5" 元; exactly 10000
        // stays "10000" 金币 because the test is strict.
        if (newcomerCoinAmount > 10000) {
            sharePrice = newcomerCoinAmount / 10000f;
            coinAmount = String.format(Locale.getDefault(), "%.1f", sharePrice);
            coinUnit = "元";
        } else {
            // In coin mode sharePrice carries the raw count, so later labels read e.g. "+500.0金币".
            sharePrice = newcomerCoinAmount;
            coinAmount = String.format(Locale.getDefault(), "%d", newcomerCoinAmount);
            coinUnit = "金币";
        }
        String unit = coinUnit;

        setTextById(R.id.tv_money, coinAmount);
        setTextById(R.id.tv_unit, unit);

        countdownLayout = (LinearLayout) findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(newcomerCoinAmount, sharePrice, unit));
        // The video icon is hidden in feed mode, because that mode claims without playing a video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.hasFeed() ? View.GONE : View.VISIBLE);

        // 倒计时
        if (rewardInfo.enabled) {
            // Each tick shows the current value, then decrements and reposts itself after one
            // second. With 3 the label shows 3, 2 and 1, then "(0s)", and the reward flow starts
            // automatically.
            countdown = rewardInfo.getCountdownSeconds();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", (countdown < 0 ? 0 : countdown)));
                        loadVideoThrottled(sharePrice, unit);
                    }
                }
            });
        } else {
            setTextById(R.id.tv_countdown, "领取奖励");
        }

        // 关闭按钮
        if (rewardInfo.closeEnabled) {
            closeButton = (ImageView) findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // The close button only appears two seconds after the dialog opens.
            handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 2000);
        }

        // 加载信息流广告
        ServiceLocator.getAnalyticsService().fetchInfoConfig(object -> setupFeedAd(object));
    }

    private void onCloseClicked() {
        // Drops pending countdown ticks and the delayed close-button reveal before the close
        // interstitial is requested.
        handler.removeCallbacksAndMessages(null);
        ServiceLocator.getAdService().loadFullInteractionAd(new AdConfig2(activityRef.get()).setName("np_close_newinteraction"), new callback.CloseAdCallback(NewcomerRewardActivity.this));
    }

    private void onRewardButtonClick(int newcomerCoinAmount, float sharePrice, String unit) {
        // A click that arrives once an enabled countdown has reached zero is logged under a
        // Base64-decoded event name; any other click is logged as a plain button click.
        String event = rewardInfo.enabled && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        trackNpEvent(newcomerCoinAmount, event);
        loadVideoThrottled(sharePrice, unit);
    }

    private void loadVideoThrottled(float sharePrice, String unit) {
        // Both the countdown expiry and a tap lead here, so pending ticks are cleared first and
        // the work goes through a throttle keyed "newcomer_load_video" with 800 ms.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> {
            countdownLayout.setClickable(false); // 不可再点击
            if (closeButton != null) {
                closeButton.setVisibility(View.INVISIBLE);
            }
            // Feed mode claims immediately as if a video was watched. Otherwise the spinner screen
            // opens now and the ad is requested two seconds later; that post comes after the
            // handler was cleared, so it survives.
            if (rewardInfo.hasFeed()) {
                claimRewardWithAd(true, sharePrice, unit);
            } else {
                handler.postDelayed(() -> showInteractionAd(sharePrice, unit), 2000);
                Intent intent = new Intent(NewcomerRewardActivity.this, SpinnerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // With sharePrice 2.5 and unit 元 the spinner receives "+2.5元".
                intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", sharePrice, unit));
                startActivity(intent);
            }
        }, 800);
    }

    private void showInteractionAd(float sharePrice, String unit) {
        boolean isFullscreen = rewardInfo.isFullscreen();
        // When the reward-video flag is set an interaction ad is used, otherwise a video ad. Both
        // preload the award feed when shown and pass their result to handleVideoResult.
        if (rewardInfo.isRewardVideo()) {
            ServiceLocator.getAdService().loadInteractionAd(new AdConfig2(activityRef.get(), "np_interaction"), new AdEvents.AdEventListener() {
                @Override
                public void onAdShow() {
                    loadRewardFeed();
                }

                @Override
                public void onStateChanged(boolean result) {
                    handleVideoResult(sharePrice, unit, result, null);
                }
            });
        } else {
            boolean finalIsFullscreen = isFullscreen;
            // The fullscreen flag selects both the ad name and the large format.
            ServiceLocator.getAdService().loadVideoAd(new AdConfig2(activityRef.get()).setName(finalIsFullscreen ? "np_fullscreen" : "np_reward").setLarge(finalIsFullscreen).setShowTitle(false), new AdEvents.AdVideoListener() {
                @Override
                public void onVideoShow(String adPlatform) {
                    loadRewardFeed();
                }

                @Override
                public void onResponse(boolean result, String adId) {
                    handleVideoResult(sharePrice, unit, result, adId);
                }
            });
        }
    }

    /**
     * adId is null when the result came from the interaction ad path.
     */
    private void handleVideoResult(float sharePrice, String unit, boolean result, String adId) {
        claimRewardWithAd(result, sharePrice, unit);
        ServiceLocator.getUserService().reportUserLabel("npVideo", adId, null);
    }

    /**
     * 刷新信息流广告
     */
    private void setupFeedAd(JSONObject object) {
        // 显示奖励信息流
        if (!CheckInManager.getInstance().getNewcomerRule().disableFeed) {
            // The config's isNativefeed flag picks the native feed view; otherwise the regular
            // feed view is shown and loaded.
            if (object != null && object.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdEvents.AdListener2() {
                        @Override
                        public <T> void onAdShow(T info) {
                            if (rewardInfo.enabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native feed is hidden so it does not leave an empty area.
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.scheduleImageLayout();
                }
            } else {
                FeedAdView feed = findViewById(R.id.qfq_feed);
                if (feed != null) {
                    if (rewardInfo.enabled) {
                        feed.setListener(new AdEvents.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feed.setVisibility(View.VISIBLE);
                    feed.loadAd();
                }
            }
        } else {
            // With feeds disabled adShown stays false, so only the timer or a tap can end the
            // countdown.
            adShown = false;
        }

        // 领取奖励后信息流
        if (rewardInfo.hasFeed()) {
            // In feed mode the after-claim feed is preloaded through the A/B config. When that
            // feed is disabled, the ad showInteractionAd would use is preloaded instead; the
            // interaction-ad case preloads nothing.
            if (!CheckInManager.getInstance().getNewcomerRule().disableAwardFeed) {
                ServiceLocator.getAnalyticsService().fetchConfig(NumberFormatUtil.getIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> awardFeedClaim(s));
            } else {
                if (rewardInfo.isFullscreen()) {
                    ServiceLocator.getVideoService().preloadFullscreen(activityRef.get(), "np_fullscreen");
                } else if (!rewardInfo.isRewardVideo()) {
                    ServiceLocator.getVideoService().preloadVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }

    /**
     * Preloads the settlement feed in every case; only a completed watch sends the claim request.
     */
    private void claimRewardWithAd(boolean isWatchCompleted, float sharePrice, String unit) {
        // 显示结算页信息流
        ServiceLocator.getAnalyticsService().fetchInfoConfig(object -> showCheckinFeed(object));

        if (isWatchCompleted) {
            ApiRequest.ofAsync(ServiceLocator.getShareService().getAppId(), "Home/DoFirst").send(new NetworkService.ResponseCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // 显示结果弹窗
                    Intent intent;
                    if (CheckInManager.getInstance().isWebMode()) {
                        intent = new Intent(activityRef.get(), RewardResultDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), RedPacketResultActivity.class);
                    }
                    // The result screen always gets one decimal, e.g. 500 coins becomes "500.0".
                    String money = String.format(Locale.getDefault(), "%.1f", sharePrice);
                    intent.putExtra("coin", money).putExtra("unit", unit);
                    startActivity(intent);
                    // Reports the coin count returned by the server, not the locally formatted
                    // amount.
                    QfqStatistics.create("npWindows").params("gold_number", response.optInt("coin")).params("first_time", firstShow).params("np_event", "新人礼完成").send();
                }

                @Override
                public void onError(String message) {
                    // A failed claim restarts the newcomer countdown and resumes CheckInManager.
                    closeDialog(false);
                }

                @Override
                public void onFinish(boolean success) {
                    // Finishing here closes the dialog once the request completes.
                    finish();
                }
            });
        } else {
            // An unfinished ad forfeits the reward: the countdown restarts and the dialog closes.
            closeDialog(false);
            finish();
        }
    }

    private void loadRewardFeed() {
        if (!CheckInManager.getInstance().getNewcomerRule().disableAwardFeed) {
            ServiceLocator.getAnalyticsService().fetchConfig(NumberFormatUtil.getIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), s -> awardFeedClaimSilently(s));
        }
    }

    private void awardFeedClaim(String feedOf) {
        // A/B variant "b" skips the award feed preload.
        if (!"b".equals(feedOf)) {
            if (ServiceLocator.getConfigService().isEnabled()) {
                ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "np_award_feed");
            }
        }
    }

    private void awardFeedClaimSilently(String feedOf) {
        if (!"b".equals(feedOf)) {
            if (ServiceLocator.getConfigService().isEnabled()) {
                ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "np_award_feed");
            }
        }
    }

    /**
     * 发送新人礼统计事件
     */
    private void trackNpEvent(int newcomerCoinAmount, String name) {
        QfqStatistics.create("npWindows").params("gold_number", newcomerCoinAmount).params("first_time", firstShow).params("np_event", name).send();
    }

    /**
     * 显示结算页信息流
     */
    private void showCheckinFeed(JSONObject object) {
        if (object != null && object.optBoolean("isNativefeed")) {
            ServiceLocator.getVideoService().preloadNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog(boolean hasAdsOnFinish) {
        // Only a false argument restarts the newcomer countdown; the manager is resumed in either
        // case.
        if (!hasAdsOnFinish) { // 显示倒计时
            CheckInManager.getInstance().startNewcomerCountdown();
        }
        CheckInManager.getInstance().resume(activityRef.get());
    }

    /**
     * Closes from outside the same way a failed claim does: the countdown restarts, then the
     * activity finishes.
     */
    public void dismiss(boolean useAdRestriction) {
        dismissNow(useAdRestriction);
    }

    private void dismissNow(boolean explicitClose) {
        closeDialog(false);
        finish();
    }
}
