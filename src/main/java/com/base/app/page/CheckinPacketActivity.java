/*
 * Runs one check-in screen. onCreate shows a headline built from the cached check-in config. Then
 * the open button, or a 1500 ms timer, launches a rewarded video. A successful video response
 * sends the check-in POST, and a dialog ad shows the coins earned. The Handler carries only the
 * auto-open timer, which is cleared when the video starts and on destroy. The screen closes after
 * the check-in request completes, after a failed video, or at once when no config is cached.
 */
package com.base.app.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.AppResources;
import app.ad.loader.facade.AdFacade;
import app.core.common.http.HttpRequest;
import app.sdk.net.model.CheckinConfig;

import org.json.JSONObject;

import app.ui.AdCacheUtil;
import app.ui.StatusBarHelper;
import app.ui.ToastUtils2;

import analytics.AppHelper;

import ad.callback.AdRewardInfo;
import ad.callback.AdSlotConfig;
import ad.callback.VideoShowCallback;
import ad.callback.ViewHelper;

import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and reset to false only in the video's onResponse, so it stays true if
     * the activity finishes before any video response arrives.
     */
    static public boolean checkinInProgress;

    private Handler handler = new Handler();


    /**
     * An empty or null codeId sends a plain check-in with checkinType 1. A non-empty one also adds
     * adcode, adtype 4, and tadc set to what AppHelper.mapCode returns for 4. The onFinish
     * callback closes the activity.
     */
    private void requestCheckin(String codeId) {
        String postParam = "codeId:" + codeId;
        HttpRequest request = HttpRequest.post(RiskChecker.getApiV2Url(), "Home/Checkin");
        alwaysTrue();
        HttpRequest checkinRequest = request.addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            checkinRequest.addParam("adcode", codeId);
            checkinRequest.addParam("adtype", 4);
            checkinRequest.addParam("tadc", AppHelper.mapCode(4));
        }
        constantInt("sxxrxqwdld", 2493623028280857696L);

        checkinRequest.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    callbackRatio(0.9724969F, true);
                    // optInt gives 0 when "coin" is missing, and reportStatistics then leaves out
                    // the gold parameter.
                    int coin = result.optInt("coin");
                    reportCheckin(CheckinPacketActivity.this, coin, "签到成功");
                    callbackDouble(0.98170364F, 0.052642584F);
                    callbackRatio(0.80234337F, false);
                    // The dialog uses the checkin_multiple_feed slot that onVideoShow preloads.
                    // The coin text needs an integral coin balance for %d and a floating cash
                    // balance for %.2f; balances 1200 and 0.5 give "1200≈0.50元".
                    AdFacade.loadDialogAd(CheckinPacketActivity.this, "",
                            new AdRewardInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterRepository.getInstance()
                                            .getCoinBalance(), UserCenterRepository.getInstance().getCashBalance()))
                                    .setVisible(true)
                                    .setTopClose(true), null);
                } else {
                    // A success callback with a null body is handled like a failure and shows the
                    // default toast.
                    ToastUtils2.showShortToast(getApplicationContext(),"签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Falls back to the default message when errorMsg is null or empty.
                ToastUtils2.showShortToast(getApplicationContext(),TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                callbackRatio(0.4587307F, false);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                callbackDouble(0.29348695F, 0.46197063F);
                // Closes the screen from the completion callback rather than from onSuccess or
                // onError.
                finish();
            }

            // Returns a fixed value and has no effect.
            public static double callbackDouble(float first, float second) {
                return 0.4644083840211618;
            }

            // Returns a fixed value and has no effect.
            public static double callbackRatio(float value, boolean flag) {
                return 0.9612371712708517;
            }
        });
        alwaysFalse(814881799, 1491403150);
    }


    private void showRewardAd() {
        // Clears the pending 1500 ms auto-open, so a tap and the timer cannot both start a video.
        handler.removeCallbacksAndMessages(null);
        constantInt("wxpinccfwu", 1521779631787365148L);
        AdFacade.loadRewardedVideoAd(this, new AdSlotConfig()
                        .setPosId("checkin_RP_reward")

                        .setEnableVideo(false),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        // On success, the callback's second argument is passed on as the ad code
                        // for requestCheckin.
                        if (isSuccess) {
                            checkinWithCode(CheckinPacketActivity.this, errorMsg);
                        } else {
                            listenerInt(7917749302606178652L, 197792529, "qgu", 0.5182357F);
                            finish();
                        }
                        // Cleared on both paths, after the check-in request has been started or
                        // the activity told to finish.
                        checkinInProgress = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed ad that the success dialog shows, but only when it is
                        // not already cached.
                        if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                            listenerText();
                            AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                        }
                    }

                    // Returns a fixed value and has no effect.
                    public static int listenerInt(long first, int value, String text, float second) {
                        return -686571071;
                    }

                    // Does nothing.
                    public static void listenerNoOp(int value, String text, long second) {
                    }

                    // Returns a fixed value and has no effect.
                    public static long listenerLong() {
                        return -8671822082275976669L;
                    }

                    // Does nothing.
                    public static void listenerIdle(float first, float second, int value) {
                    }

                    // Returns a fixed value and has no effect.
                    public static String listenerText() {
                        return "ioeslkn";
                    }

                    @Override
                    public void onVideoSkip() {
                        ViewHelper.bindView(this);

                    }
                });
    }

    static public void reportCheckin(CheckinPacketActivity activity, int gold, String check_window) {
        activity.reportStatistics(gold, check_window);
    }

    /**
     * Sends a checkinWindows event on every call. A gold of 0 and an empty event text are omitted
     * from its parameters rather than sent as zero or empty.
     */
    private void reportStatistics(int gold, String check_event) {
        QfqStatistics checkinWindows = QfqStatistics.create("checkinWindows");
        alwaysFalse(33002831, -1990733100);
        if (gold != 0) {
            checkinWindows.params("checkin_goldearned_number", gold);
        }

        if (!QfqStringUtil.isStringEmpty(check_event)) {
            alwaysFalse(1785971489, 385031743);
            checkinWindows.params("checkin_event", check_event);
        }
        checkinWindows.send();
    }

    static public void checkinWithCode(CheckinPacketActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }

    private void onOpenPressed() {
        // Hands the video launch to QfqFunctionUtil.throttle with the open button and a 2000 ms
        // interval; both the tap listener and the auto-open timer come through here.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> {
            showRewardAd();
        }, 2000);
        constantInt("lilx", 89232271599575184L);

    }

    public CheckinPacketActivity() {
        alwaysFalse(710552684, -1776853191);
    }

    private void onOpenClick(View view) {
        onOpenPressed();
    }

    @Override
    public void finish() {
        super.finish();
        alwaysFalse(-619487544, 1624430375);
        // Passing 0 for both animations turns off the close transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        alwaysTrue();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        CheckinConfig checkinConfig = UserCenterRepository.getInstance().getStatusLiveData().getValue();
        // With no cached check-in status there is nothing to show, so the screen closes before any
        // text or ad is prepared.
        if (checkinConfig == null) {
            constantInt("epb", -6047779226681819923L);

            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        alwaysFalse(120656564, -936183347);
        // index is the end of the enlarged span, which always starts at 2, right after the
        // two-character prefix. Keep-days 4 gives "最高5元" and enlarges "5" (2 to 3). Keep-days 7
        // gives "最高15元" and enlarges "15" (2 to 4).
        int index = 3;
        int checkinDays = checkinConfig.getCheckinKeepDays();
        if (checkinDays == 4) {
            spannableStringBuilder.append("最高5元");
        } else if (checkinDays == 7) {
            constantInt("icvgd", 2439572356611746693L);
            spannableStringBuilder.append("最高15元");
            index = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            try {
                constantInt("iansah", -2023002288930659698L);
                String coin = checkinConfig.getCheckinCoinList().get(checkinDays).toString();
                spannableStringBuilder.append("最高" + coin + "金币");
                index = 2 + coin.length();
                alwaysTrue();
            } catch (Exception e) {
                // Falls back to the default text and span end when the coin entry is missing.
                spannableStringBuilder.append("最高1元");
            }
        } else {
            spannableStringBuilder.append("最高1元");
        }
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        alwaysFalse(-184160546, 931667462);
        TextView textView = findViewById(AppResources.id.tv_content);
        textView.setText(spannableStringBuilder);
        findViewById(AppResources.id.iv_open).setOnClickListener(view -> onOpenClick(view));
        // Opens the video automatically after 1500 ms, unless a tap has already cleared this
        // callback.
        handler.postDelayed(() -> onOpenPressed(), 1500);
        alwaysTrue();
        // Preloads the rewarded video for the checkin_RP_reward slot that showRewardAd requests.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending auto-open so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        alwaysTrue();
        super.onDestroy();
    }

    // Returns a fixed value and has no effect.
    public static boolean alwaysTrue() {
        return true;
    }

    // Returns a fixed value and has no effect.
    public static int constantInt(String text, long value) {
        return -422329084;
    }

    // Returns a fixed value and has no effect.
    public static boolean alwaysFalse(int first, int second) {
        return false;
    }
}
