/*
 * Shows a seven-day check-in window and runs its claim flows: a normal check-in, an optional
 * red-packet check-in behind a rewarded video, and an optional reward-doubling video after the
 * normal claim. The repository's status stream feeds onCheckInInfoChanged, which stores the config
 * and calls renderCheckIn. renderCheckIn draws the days, buttons and countdown, and may schedule
 * an automatic red-packet claim. Every claim posts to the server and shows a result dialog. Timers
 * and posted runnables share one Handler and are cleared on close and destroy. A static flag stops
 * a second window from opening while one is alive.
 */
package com.base.app.page;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.rewards.sdk.R;
import bellezo.wvdry1.dabe3.rewarddialog.RewardResultDialog;
import app.ad.loader.facade.AdFacade;
import app.core.common.http.HttpRequest;
import app.sdk.net.model.CheckinConfig;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ui.widget.rounded.RoundedFrameLayout;
import app.net.errors.NetworkError;

import app.ui.ToastUtils2;
import app.ui.AdCacheUtil;
import app.ui.StatusBarHelper;
import app.ui.DisplayUtil;
import app.ui.TimeFormatter;

import analytics.AppHelper;

import ad.callback.AdRewardInfo;
import ad.callback.AdSlotConfig;
import ad.callback.VideoShowCallback;

import app.home.feed.RiskChecker;
import app.home.feed.UserCenterRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Hidden when views are bound. updateCountdownText shows it only while check-in is
     * unavailable.
     */
    private TextView checkInInfoView;
    /**
     * The three day arrays each hold seven views filled in bindViews, and index i belongs to day i
     * + 1.
     */
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private ImageView[] dayBgViews;
    private ImageButton closeButton;
    private ImageButton redPacketButton;
    private TextView broadcastTextView;
    private Button normalButton;
    private Handler handler;
    private CheckinConfig checkInInfo;
    /**
     * Static, so it is shared by all instances. It is true from onCreate until onDestroy, and
     * startCheckIn refuses to launch while it is set.
     */
    private static boolean isShowing;
    private Runnable randomTextRunnable;
    /**
     * Feed ad code preloaded after the doubling video shows. It is also passed on as the ad code
     * of the doubled-reward dialog.
     */
    private final String feedScene;
    /**
     * Rewarded-video position used for the doubling video, and preloaded when the normal check-in
     * is tapped.
     */
    private final String rewardScene;
    private RoundedFrameLayout adContainer;
    /**
     * Copied from the config on every change. True means the red-packet button leads and the
     * normal button becomes a secondary text button.
     */
    private boolean displayRpBtn;
    /**
     * Pending automatic red-packet claim. It is removed whenever the user taps a claim button, so
     * only one claim path runs.
     */
    private Runnable autoCheckInRunnable;
    private CountDownTimer countDownTimer;
    /**
     * Every ad, dialog and intent call takes the activity through this reference, which is set in
     * onCreate.
     */
    private WeakReference<Activity> activityRef;
    /**
     * When false, the first status value delivered to onCheckInInfoChanged is skipped, and the
     * flag then flips to true.
     */
    private boolean isLatestData;

    /**
     * Seconds until the next broadcast line, redrawn in the range 2 to 5 each cycle.
     */
    private int randomDelaySeconds = 0;

    public CheckInActivity() {
        feedScene = "checkin_multiple_feed";
        rewardScene = "checkin_multiple_reward";
        // Created in the constructor, so it posts to the thread that builds the activity. The
        // broadcast loop, the auto check-in and the delayed ad load all share it.
        handler = new Handler();
        isLatestData = false;
    }

    private LinearLayout parentLayout;

    /**
     * Starts an endless pulse on the view: it grows to 110% and back around its center while
     * fading between full and 90% alpha, with each half-cycle lasting 500 ms.
     */
    public static void animScaleIn(View view) {
        Animation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);//动画重复次数：无限

        Animation alhpaAnimation = new AlphaAnimation(1f, 0.9f);
        alhpaAnimation.setDuration(500);
        alhpaAnimation.setRepeatCount(1);
        alhpaAnimation.setRepeatMode(Animation.REVERSE);
        alhpaAnimation.setRepeatCount(Animation.INFINITE);//动画重复次数：无限
        alhpaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alhpaAnimation);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Does nothing until a config has arrived. Otherwise it writes the coin labels, then the
     * per-day states for the given streak length.
     */
    private void refreshDayRewards(int continueDays) {
        if (checkInInfo == null) {
            return;
        }
        setDayCoinTexts();
        updateDayStates(continueDays);
    }

    private void updateDayStates(int continueDays) {
        // A remaining count of zero means today's claims are used up, so no day is highlighted as
        // claimable.
        boolean alreadyCheckedIn = checkInInfo.getCheckinRemain() == 0;
        // Clamps the streak to the seven day views. For example, a streak of 9 touches all seven
        // days, and a streak of 0 or less touches none, leaving those views as laid out.
        int count = continueDays > dayStateViews.length ? dayStateViews.length : continueDays;
        for (int i = 0; i < count; i++) {
            int day = i + 1;
            boolean isLast = day == 7;
            TextView state = dayStateViews[i];
            // Only the current streak day is highlighted, and only while claims remain. For
            // example, with a streak of 3 and 2 remaining, days 1 and 2 show claimed while day 3
            // shows "可领2次" with its animation looping. With 0 remaining, all three show claimed.
            if (day == continueDays && !alreadyCheckedIn) {
                state.setBackgroundResource(isLast ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                state.setText("可领" + checkInInfo.getCheckinRemain() + "次");
                LottieAnimationView anim = dayLottieViews[i];
                anim.setVisibility(View.VISIBLE);
                anim.playAnimation();
                anim.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // Claimed days swap to gray backgrounds. Day 3 and day 7 have their own gray
                // images, and day 7 also uses the larger state badge.
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : isLast ? R.drawable.ten_gray : R.drawable.tian_dark);
                state.setBackgroundResource(isLast ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                state.setText("已领取");
            }
        }
    }

    /**
     * Must run after setContentView and before anything that renders, because every later method
     * reads these fields without null checks.
     */
    private void bindViews() {
        broadcastTextView = (TextView) findViewById(R.id.broastTv);
        closeButton = (ImageButton) findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };

        checkInInfoView = (TextView) findViewById(R.id.tv_check_in_info);
        checkInInfoView.setVisibility(View.GONE);
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);

        adContainer = (RoundedFrameLayout) findViewById(R.id.ad_container);
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }


    /**
     * Runs the normal check-in. In normal mode with nothing to claim, the button only closes the
     * window.
     */
    private void requestCheckIn() {
        if ((!displayRpBtn) && (!isCheckInAvailable())) {
            finish();
            return;
        }

        // Cancels the pending automatic red-packet claim so the two flows cannot both fire.
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        sendStatistics(0, "普通签到点击");
        // Preloads the doubling video so it is ready if the user picks double in the result
        // dialog.
        AdCacheUtil.loadVideo(activityRef.get(), rewardScene);
        // checkinType 0 marks the normal claim. The red-packet flow posts the same endpoint with
        // type 1.
        HttpRequest.post(RiskChecker.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 0)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                        finish();
                    }

                    // Receives the button data chosen in the result dialog. Only "double" starts
                    // the doubling video with the server key, and any other choice closes the
                    // window.
                    private void handleDoubleReward(String multipleKey, int coin, String type) {
                        if ("double".equals(type)) {
                            loadVideoReward(multipleKey, rewardScene, feedScene);
                            sendStatistics(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null) {
                            int coin = json.optInt("coin");
                            // A missing "mutiple" object gives a multiplier of 0 and an empty key,
                            // so doubling would then submit an empty code.
                            JSONObject multiple = json.optJSONObject("mutiple");
                            int multipleCount = multiple != null ? multiple.optInt("mutiple") : 0;
                            String multipleKey = multiple != null ? multiple.optString("key") : "";

                            sendStatistics(coin, "签到成功");

                            // The top button carries the data "double", which routes back into
                            // handleDoubleReward. The coin line shows the repository's coin and
                            // cash balances, formatted as coins and yuan to two decimals.
                            RewardResultDialog.startWithCallback(
                                    activityRef.get(),
                                    new AdRewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode("checkin_multiple_feed")
                                            .setCoinDesc(String.format("%d≈%.2f元",
                                                    UserCenterRepository.getInstance().getCoinBalance(),
                                                    UserCenterRepository.getInstance().getCashBalance()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount(multipleCount)
                                            .setTopButtonData("double")
                                            .setTopClose(true)
                                            .setNoCache(true),
                                    getActivityName(),
                                    type -> handleDoubleReward(multipleKey, coin, type)
                            );

                            // Clears this stored flag once a normal check-in succeeds.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // Hides the window's content but keeps the activity alive, so the
                            // dialog and any doubling flow can still finish it.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                    }
                });
    }

    private String getActivityName() {
        return this.getClass().getSimpleName();
    }


    /**
     * Launches without a transition and returns early while another window is showing. The extra
     * sets isLatestData to true, so the first status value is rendered straight away.
     */
    public static void startCheckIn(Activity activity, int rq) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, rq);
    }

    /**
     * Picks one of three states. When a claim is available, the label is hidden. When no claims
     * remain, it shows "come back tomorrow". Otherwise it shows a live countdown to the next
     * claim.
     */
    private void updateCountdownText() {
        if (isCheckInAvailable()) {
            checkInInfoView.setVisibility(View.GONE);
        } else {
            checkInInfoView.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoView.setText("明日再来吧");
            } else {
                checkInInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                // Cancels any earlier timer first, so two timers never write into the same label
                // after a re-render.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds. For example, 90 becomes 90000 ms, ticking every
                // second, and each tick converts the remaining milliseconds back to whole seconds
                // for display.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before re-rendering lets isCheckInAvailable turn
                        // true, so the buttons switch to their claimable look.
                        checkInInfo.setCheckinCountdown(0);
                        renderCheckIn();
                    }
                }.start();
            }
        }
    }

    /**
     * Starts the red-packet claim. It preloads the red-packet video, loads and shows it after 2
     * seconds, and meanwhile opens RewardVideoActivity with a reward label. The claim itself is
     * posted later from loadRewardAd.
     */
    private void startRewardActivity() {
        int theNumberOfDaysContinuouslyLoggedIn = 0;
        CheckinConfig checkinInfoEntity = UserCenterRepository.getInstance().getStatusLiveData().getValue();
        // With no status value yet, nothing is preloaded or opened.
        if (checkinInfoEntity == null) return;
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(() -> {
            loadRewardAd();
        }, 2000L);
        String rewardAmountText;
        // A streak of 4 reads "最高5元" and a streak of 7 reads "最高15元". Any other streak uses the
        // coin list at the streak index. For example, a streak of 2 with list [10, 20, 30, …]
        // gives "最高30金币". A short list or a non-positive value falls back to "最高1元".
        switch (checkinInfoEntity.getCheckinKeepDays()) {
            case 4:
                rewardAmountText = "最高" + 5 + "元";
                break;
            case 7:
                rewardAmountText = "最高" + 15 + "元";
                break;
            default:
                theNumberOfDaysContinuouslyLoggedIn = checkinInfoEntity.getCheckinCoinList() != null && checkinInfoEntity.getCheckinCoinList().size() > checkinInfoEntity.getCheckinKeepDays() ? checkinInfoEntity.getCheckinCoinList().get(checkinInfoEntity.getCheckinKeepDays()) : 0;
                if (theNumberOfDaysContinuouslyLoggedIn>0){
                    rewardAmountText = String.format("%s%d%s", "最高", theNumberOfDaysContinuouslyLoggedIn, "金币");
                }else {
                    rewardAmountText = "最高" + 1 + "元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rewardAmountText);
        startActivity(intent);

    }

    /**
     * The throttle under the key "doCheckInPacket" stops repeat starts within 2000 ms. The content
     * is hidden whether or not the throttle lets the call through.
     */
    private void tryCheckInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            startRewardActivity();
        }, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }


    private void onAutoCheckIn() {
        // Only an available claim starts the red-packet flow. Otherwise only the statistic is sent.
        if (isCheckInAvailable()) {
            sendStatistics(0, "红包签到点击");
            tryCheckInPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * Sends the doubling key after the doubling video succeeds, and shows the doubled coins only
     * when the server returns status 0 with a positive coin count.
     */
    private void submitChargeCode(String code, String adCode) {
        JSONObject paramsJson = new JSONObject();
        // A put failure is only printed, and the request is still sent.
        try {
            paramsJson.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.post(RiskChecker.getApiV2Url(), "Charge/MultipleDo")
                .setParams(paramsJson)
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);

                        if (data == null) {
                            finish();
                            return;
                        }

                        int textStatus = data.optInt("status");
                        JSONObject model = data.optJSONObject("model");
                        int rewardCoin = model != null ? model.optInt("coin") : 0;
                        if (textStatus == 0 && model != null && rewardCoin > 0) {
                            try {
                                // Any exception while building the dialog, such as a missing "ext"
                                // object or coin field, is caught. The finally block closes the
                                // window in every case.
                                JSONObject ext = data.optJSONObject("ext");
                                RewardResultDialog.start(
                                        activityRef.get(),
                                        new AdRewardInfo()
                                                .setTitle("获得奖励")
                                                .setRewardCount(rewardCoin)
                                                .setAdCode(adCode)
                                                .setCoinDesc(QfqStringUtil.format("%d≈%.2f元"
                                                        , ext.getInt("coin")
                                                        , ext.optDouble("cash")))
                                                .setNoCache(true)
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }

                        } else {
                            finish();
                        }
                    }
                });
    }


    /**
     * Hides the normal button when the config's check-in flag is off. Otherwise it styles the
     * button by mode and binds its click to requestCheckIn.
     */
    private void updateNormalButton() {

        if (!checkInInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // In red-packet mode the normal button is a plain text button with a 2 dp top margin. It
        // is shown only while a claim is available, and its label carries the general coin count,
        // such as "普通签到(50金币)" for 50.
        if (displayRpBtn) {
            if (!isCheckInAvailable()) {

                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);

                if (checkInInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams om = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                om.topMargin = DisplayUtil.dpToPx(this, 2.0f);
                normalButton.setLayoutParams(om);

            }

        } else {

            // In normal mode the button is always visible, with an 18 dp margin and image-only
            // text. It pulses with the claim image when available and otherwise shows the "earn
            // more" image.
            if (!isCheckInAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams om = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            om.topMargin = DisplayUtil.dpToPx(this, 18.0f);
            normalButton.setLayoutParams(om);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);

        }
        // Rebinds the click on every render, replacing the previous handler.
        QfqFunctionUtil.setClickEvent(normalButton,
                () -> {
                    requestCheckIn();
                });
    }

    /**
     * Reads checkInInfo without a null check. Every caller runs after renderCheckIn has set it,
     * either directly or from a listener bound there. The window type is "不可签到" whenever a
     * countdown is running.
     */
    private void sendStatistics(int rewards, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkInInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterRepository.getInstance().getCoinBalance())
                .params("windows_type", checkInInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // A reward of 0 and an empty event name are left out of the event instead of being sent as
        // empty values.
        if (rewards != 0) {
            statistics.params("checkin_goldearned_number", rewards);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    /**
     * Loads and plays a rewarded video at adPositionId. Showing the video preloads the feed
     * adCode, and a successful result submits the doubling code, while failure closes the window.
     */
    private void loadVideoReward(String code, String adPositionId, String adCode) {
        AdFacade.loadRewardedVideoAd(
                activityRef.get(),
                new AdSlotConfig().setPosId(adPositionId).setEnableVideo(false),
                new VideoShowCallback() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), adCode);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        if (isSuccess) {
                            submitChargeCode(code, adCode);
                        } else {
                            finish();
                        }
                    }
                }
        );
    }

    public static void showCheckInFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * Clears every pending callback on the shared handler, which covers the broadcast loop, the
     * auto claim and the delayed ad load, before logging and closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Posts the red-packet claim (checkinType 1). The ad fields are added only for a non-empty ad
     * code, with type 4 and its mapped code.
     */
    private void requestAdCheckIn(final String adCode) {
        String adInfo = "codeId:" + adCode;

        HttpRequest requestBuilder = HttpRequest.post(RiskChecker.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            requestBuilder.addParam("adcode", adCode);
            requestBuilder.addParam("adtype", 4);
            requestBuilder.addParam("tadc", AppHelper.mapCode(4));
        }
        requestBuilder.send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    int coin = json.optInt("coin");
                    sendStatistics(coin, "签到成功");
                    RewardResultDialog.start(
                            activityRef.get(),
                            new AdRewardInfo()
                                    .setRewardCount(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterRepository.getInstance().getCoinBalance(), UserCenterRepository.getInstance().getCashBalance()))
                                    .setNoCache(true)
                    );
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The window closes after either branch. On success, the result dialog has already
                // been started.
                finish();
            }
        });
    }

    /**
     * Assumes the id exists and refers to a TextView, since it casts and writes without checks.
     */
    private TextView setTextById(@IdRes int id, CharSequence txt) {
        TextView tv = (TextView) findViewById(id);
        tv.setText(txt);
        return tv;
    }

    /**
     * Redraws the window from checkInInfo in this order: feed ad, close button, days, red-packet
     * button, countdown, normal button. It then optionally schedules the auto claim, logs the
     * display, and preloads the doubling feed. It runs on every config change and when the
     * countdown ends.
     */
    private void renderCheckIn() {
        if (checkInInfo == null) {
            return;
        }
        AdFacade.loadFeedAdByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // The close button appears only when the closable value is exactly 1.
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(
                this::onCloseClick
        );

        refreshDayRewards(checkInInfo.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdownText();
        updateNormalButton();
        // Replaces any pending auto claim with a new one 5 seconds out, so repeated renders never
        // queue more than one.
        if (checkInInfo.isIsautocheckin()) {
            if (autoCheckInRunnable != null) {
                handler.removeCallbacks(autoCheckInRunnable);
            }
            autoCheckInRunnable = () -> {
                onAutoCheckIn();
            };
            handler.postDelayed(autoCheckInRunnable, 5000L);
        }
        sendStatistics(0, "签到弹窗展示");
        AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
    }

    /**
     * The ad code returned on a successful video is passed on as the claim's ad code. A failed
     * load closes the window.
     */
    private void loadRewardAd() {
        AdFacade.loadRewardedVideoAd(activityRef.get(), new AdSlotConfig().setPosId("checkin_RP_reward").setEnableVideo(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onResponse(boolean onLoad, String codeId) {
                if (onLoad) {
                    requestAdCheckIn(codeId);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * In red-packet mode the button pulses with the red-packet image while a claim is available,
     * and otherwise shows the "earn more" image. Outside that mode it is hidden, though the click
     * listener is still bound.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!isCheckInAvailable()) {

                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(
                this::onRedPacketButtonClick
        );
    }


    /**
     * Builds one broadcast line from a random name and a random amount, colors the amount, and
     * then reposts itself after 2 to 5 seconds. The loop runs until the handler is cleared on
     * close or destroy.
     */
    private void startRandomRedPacketText() {
        Random random = new Random();
        String randomCode = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 gives 0 to 25, so each of the six characters is a lowercase
            // letter from a to z.
            char ranChar = (char) ('a' + (int) (Math.random() * 26));
            randomCode += ranChar;
        }
        // nextInt(899) + 100 gives 100 to 998, so the suffix always has three digits.
        int randomSuffix = random.nextInt(899) + 100;

        int current = random.nextInt(100);
        String amount;

        // current is an integer from 0 to 99 checked against rising thresholds. For example, 10
        // gives "6", 20 gives "5.25", 65 gives "2.24", and 90 gives "1".
        if (current <= 15) {
            amount = "6";
        } else if (current <= 23.75) {
            amount = "5.25";
        } else if (current <= 32.5) {
            amount = "4.12";
        } else if (current <= 41.25) {
            amount = "3.88";
        } else if (current <= 61.25) {
            amount = "2.16";
        } else if (current <= 70) {
            amount = "2.24";
        } else if (current <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }

        String remark2 = "趣友" + randomCode + randomSuffix + " 获得" + amount + "元红包";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(remark2);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // Offset 14 is where the amount starts: two leading characters, six letters, three digits,
        // then a space and two characters add up to 14. The span therefore covers exactly the
        // amount.
        spannableString.setSpan(foregroundColorSpan, 14, 14 + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastTextView.setText(spannableString);
        randomDelaySeconds = random.nextInt(4) + 2;
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        randomTextRunnable = () -> {
            startRandomRedPacketText();
        };
        handler.postDelayed(randomTextRunnable, randomDelaySeconds * 1000);
    }


    /**
     * Skips the first value when isLatestData starts false, then stores later non-null configs. It
     * closes the window if check-in is not open, and otherwise refreshes the mode and re-renders.
     */
    private void onCheckInInfoChanged(CheckinConfig info) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (info == null) return;

        checkInInfo = info;
        if (!checkInInfo.isCheckinIsOpen()) {
            finish();
            return;
        }
        displayRpBtn = checkInInfo.isDisplayRPBtn();
        renderCheckIn();

    }

    /**
     * Writes coin labels only when the list has exactly seven entries. Indices 0, 1, 3, 4 and 5
     * fill days 1, 2, 4, 5 and 6.
     */
    private void setDayCoinTexts() {
        if (checkInInfo.getCheckinCoinList() == null || checkInInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        // coins
        setTextById(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
    }


    /**
     * True only with a config, no countdown and claims remaining. For example, countdown 0 with 2
     * remaining gives true, while countdown 30 or 0 remaining gives false.
     */
    public boolean isCheckInAvailable() {
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    /**
     * An unavailable claim closes the window. Otherwise the pending auto claim is cancelled before
     * the red-packet flow starts, so it cannot fire a second time.
     */
    private void onRedPacketButtonClick(View view) {
        if (!isCheckInAvailable()) {
            finish();
            return;
        }
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }
        if (isCheckInAvailable()) {
            sendStatistics(0, "红包签到点击");
            tryCheckInPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }


    /**
     * Every close path goes through here, so the window always exits without a transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * The transparent status bar is set before super.onCreate. Views are bound before the
     * broadcast loop starts, because that loop writes to broadcastTextView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        startRandomRedPacketText();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // Without the extra, the repository's startForResult is called before observing, and
            // the first status value then delivered is skipped by onCheckInInfoChanged.
            UserCenterRepository.getInstance().startForResult(null, 0);
        }
        UserCenterRepository.getInstance().getStatusLiveData().observe(this, checkinInfoEntity -> {
            onCheckInInfoChanged(checkinInfoEntity);
        });
    }

    /**
     * Stops every handler callback and the countdown, then clears the static flag so startCheckIn
     * can open the window again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {

            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }
}
