/*
 * Runs a seven-day newcomer check-in window. When the activity is ready, it takes check-in state
 * either from CheckInManager's cached setting (if the intent's isLatestData flag is set) or from
 * an async load, and it closes on null, disabled or malformed state. With valid state it wires the
 * delayed close button, logs the show event, fills the day views, fetches an info config to choose
 * the feed ad layout, and asks the subclass to render. Check-in goes through sendCheckinRequest:
 * success hands the response to onCheckinSuccess, while failure reschedules and finishes. The
 * static isActive flag is raised in onCreate and lowered in finish.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.main.checkin.AppResources;
import app.checkin.CheckInManager;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;
import torravan.ayjjj0.wmey3.nativead.NativeFeedAdView;

import java.util.List;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.common.ApiRequest;
import app.common.ToastHelper;

import app.ads.AdConfig2;

import app.checkin.CheckInState;

import ads.AdEvents;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class NewcomerCheckInActivity extends BaseActivity {
    /**
     * True from onCreate until finish. Because it is static, one value is shared by every
     * instance.
     */
    public static boolean isActive;
    public View[] dayViews;
    /**
     * Set only after handleCheckinData's checks pass, so initDayViews, showAd and
     * reportStatistics, which all read it, must run after that point.
     */
    public CheckInState checkinData;
    public CountDownTimer countDownTimer;
    public int pendingCount;
    public Runnable pendingRunnable;
    /**
     * Set when an ad shows while adRequired is on, or at once when ads are disabled; refreshView
     * is how subclasses learn its value.
     */
    public boolean adShown;
    public boolean dataLoaded;
    public boolean closed;
    public final String checkInTag;

    /**
     * viaAd receives the success flag that was given to sendCheckinRequest, and json is the
     * server's response body.
     */
    public abstract void onCheckinSuccess(boolean viaAd, JSONObject json);
    public abstract void refreshView();
    public abstract void showCheckinView();
    /**
     * index is 1-based (1 to 7), and status is the raw entry from dayStates.
     */
    public abstract void setDayState(int index, int status);

    public NewcomerCheckInActivity() {
        trace();
        this.checkInTag = "NewcomerCheckInTag";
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
    public void finish() {
        // Cleared on every finish path, including early exits on bad data and request failures.
        isActive = false;
        super.finish();
        trace();
    }

    public void requestCheckin() {
        trace();
        // A plain check-in: checkinType is 0 and there is no ad code, so no ad parameters are
        // sent.
        sendCheckinRequest(true, false, null);
    }

    @Override
    public void onCreate(@Nullable @annotation.NullableArg Bundle savedInstanceState) {
        NewcomerCheckInActivity.isActive = true;
        checkpoint();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityReady(@Nullable @annotation.NullableArg Bundle savedInstanceState) {
        // A missing intent or a missing extra both count as false, which triggers a fresh load.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        trace();
        if (!isLatestData) {
            CheckInManager.getInstance().loadCheckInState(this, json -> onDataReady(json));
        } else {
            handleCheckinData(CheckInManager.getInstance().getSetting());
        }
    }

    private void onDataReady(CheckInState checkinData1) {
        handleCheckinData(checkinData1);
    }

    private void handleCheckinData(CheckInState checkinData1) {
        // Null or disabled state closes the window without any toast.
        if (checkinData1 == null || !checkinData1.enabled) {
            trace();
            this.finish();
            return;
        }

        List<Integer> list = checkinData1.dayStates;
        // Exactly seven entries are required, one per day view; otherwise a "failed to get
        // check-in data" toast is shown and the window closes.
        if (list == null || list.size() != 7) {
            trace();
            ToastHelper.showToast("获取签到数据失败");
            this.finish();
            return;
        }

        this.checkinData = checkinData1;
        trace();
        if (this.checkinData.canClose()) {
            ImageView ivClose = this.findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

            checkpoint();
            // The close button only appears after a delay
            this.handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000L);
        }

        reportStatistics(0, "签到弹窗展示");
        checkpoint();
        initDayViews();

        // The ad layout choice depends on the JSON from this callback; a null result falls back to
        // the standard feed view.
        ServiceLocator.getAnalyticsService().fetchInfoConfig(result -> showAd(result));
        checkpoint();
        showCheckinView();
    }

    private void onCloseClick() {
        // Stops the pending close-button reveal and any countdown before the close ad loads. The
        // close callback receives this activity.
        cancelTimers();
        trace();
        ServiceLocator.getAdService().loadInteractionAd(new AdConfig2(this.activityRef.get())
                .setName("checkin_close_newinteraction"), new callback.CloseAdCallback(this));
        trace();
        this.reportStatistics(0, "关闭按钮点击");
    }

    private void cancelTimers() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every callback and message queued on the handler, not only
            // those posted by this class.
            handler.removeCallbacksAndMessages(null);
        }
        checkpoint();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void initDayViews() {
        this.dayViews = new View[]{
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)
        };
        trace();

        // i runs from 1 to 7 for setDayState while dayStates is read at i-1; for example, i=1
        // reads entry 0.
        for (int i = 1; i <= this.dayViews.length; i++) {
            int state = checkinData.dayStates.get(i - 1);
            this.setDayState(i, state);
        }
    }

    // Formats seconds as mm:ss; whole hours are dropped
    public String formatTime(int seconds) {
        int minutes;
        int secs = 0;
        trace();
        // Only values above 3600 are reduced. For example, 3725 becomes 125 and gives "02:05", and
        // 7200 becomes 0 and gives "00:00". Exactly 3600 takes the other branch and gives "60:00".
        if (seconds > 3600) {
            seconds = seconds % 3600;
            if (seconds == 0) {
                minutes = 0;
                secs = 0;
            } else {
                trace();
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    secs = seconds % 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                } else {
                    checkpoint();
                    minutes = 0;
                    secs = seconds;
                }
            }
        } else {
            checkpoint();
            minutes = seconds / 60;
            secs = seconds % 60;
            if (secs == 0) {
                secs = 0;
            }
        }
        checkpoint();
        StringBuilder sb = new StringBuilder();
        // Minutes and seconds below 10 get a leading zero, while minutes of 10 or more are printed
        // as they are.
        sb.append(minutes < 10 ? "0" + minutes : minutes + "").append(":").append(secs < 10 ? "0" + secs : secs + "");

        return sb.toString();
    }

    private void showAd(JSONObject json) {
        // With ads disabled, the ad requirement counts as met immediately (adShown becomes true)
        // and no ad view is loaded.
        if (!CheckInManager.getInstance().getNewcomerRule().adsDisabled) {
            if (json == null || !json.optBoolean("isNativefeed")) {
                FeedAdView fv_feed = (FeedAdView) findViewById(AppResources.id.qfq_feed);
                if (fv_feed != null) {
                    // The listener is attached only when an ad is required. Otherwise the ad still
                    // loads, but showing it never sets adShown.
                    if (checkinData.adRequired) {
                        fv_feed.setListener(new AdEvents.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                weightFor(618696487, "jtr", 0.3607711574815641);
                            }

                            public static double weightFor(int code, String tag, double base) {
                                return 0.021328861691183976;
                            }

                            public static long offsetFor(boolean flag, long time) {
                                return -4414728877906942202L;
                            }

                            public static long stampFor(double value, float scale) {
                                return -3059001686644127517L;
                            }

                            public static double ratioOf(String tag) {
                                return 0.3256983974638836;
                            }
                        });
                    }
                    checkpoint();
                    fv_feed.setVisibility(View.VISIBLE);
                    fv_feed.loadAd();
                }
            } else {
                checkpoint();
                NativeFeedAdView nativeFeedAdView = (NativeFeedAdView) findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdEvents.AdListener2() {
                        @Override
                        public <T> void onAdShow(T adData) {
                            // Unlike the standard feed branch, the listener is always attached
                            // here, and adRequired is checked at show time instead.
                            if (checkinData.adRequired) {
                                adShown = true;
                            }
                        }
                        @Override
                        public void onError(int code, String msg) {
                            // On failure the native view is hidden and adShown stays as it was.
                            nativeFeedAdView.setVisibility(View.GONE);
                            baseRatio();
                        }

                        public static int pickIndex(boolean first, boolean second) {
                            return -1214543896;
                        }

                        public static void applyRatio(double ratio, boolean flag) {}

                        public static boolean isWithin(long time, float scale) {
                            return true;
                        }

                        public static double baseRatio() {
                            return 0.037227865607625366;
                        }

                        public static String tagFor(String key, int index, float scale, int count) {
                            return "yobikjngy";
                        }
                    });
                    // Unlike the standard feed view, this view is not made visible or told to load
                    // here; only its image layout is scheduled.
                    nativeFeedAdView.scheduleImageLayout();
                }
                checkpoint();
            }
        } else {
            trace();
            adShown = true;
        }
        // Runs on every path, including when the ad view is absent from the layout, so subclasses
        // see adShown as it stands after this call.
        refreshView();
    }

    public void resetCheckinState() {
        // Asks CheckInManager to schedule the next check-in. This is called on each failure path
        // and before a normal close.
        CheckInManager.getInstance().scheduleNextCheckIn();
        checkpoint();
    }

    public void closeWindow(boolean success) {
        this.dismissWindow(success);
    }

    private void dismissWindow(boolean success) {
        // Rescheduling happens before finishing whatever the success flag is; the flag is not
        // otherwise used here.
        resetCheckinState();
        trace();
        this.finish();

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkpoint();
        return super.onKeyDown(keyCode, event);
    }

    public void reportStatistics(int reward, String content){
        // Dereferences checkinData, so this must only be called after handleCheckinData has stored
        // it.
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", this.checkinData.checkinTimes);
        checkpoint();
        qfqStatistics.params("continuous_checkin_days", this.checkinData.continuousDays)
                .params("account_coins", ServiceLocator.getUserService().getCoins())
                .params("windows_type", this.checkinData.canCheckIn() ?  "可签到" : "不可签到");
        trace();

        // A reward of 0 and empty content are left out of the event, not sent as blanks.
        if (reward != 0){
            qfqStatistics.params("checkin_goldearned_number", reward);
        }

        if (!QfqStringUtil.isStringEmpty(content)) {
            checkpoint();
            qfqStatistics.params("checkin_event", content);
        }

        qfqStatistics.send();
    }

    public void sendCheckinRequest(boolean success, boolean reject, String code) {
        ApiRequest request = ApiRequest.ofAsync(ServiceLocator.getShareService().getAppId(), "Home/Checkin");

        trace();

        // Ad parameters are added only when the code is non-empty. adtype and the mapped tadc both
        // use 5 when reject is set and 4 otherwise.
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", reject ? 5 : 4);
            request.addParam("tadc", ServiceLocator.getConfigService().mapCode(
                    reject ? 5 : 4
            ));
        }

        trace();
        // success selects checkinType 0; false selects 1.
        request.addParam("checkinType", success ? 0 : 1);
        request.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
            @Override
            public void onError(String msg) {
                // A request failure reschedules, shows the server's message or a default "check-in
                // failed, please try again later" toast, and finishes.
                NewcomerCheckInActivity.this.resetCheckinState();
                reportCheckin(false, "bgpgqjlqx", false, "cpcvu");

                ToastHelper.showToast(
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg
                );

                NewcomerCheckInActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body is handled like a request error: it reschedules, shows the default
                // toast and closes the window.
                if (json != null) {
                    reportCheckin(true, "sma", false, "mhg");
                    // optInt returns 0 when "coin" is absent, in which case reportStatistics omits
                    // the gold-earned field.
                    int reward = json.optInt("coin");
                    NewcomerCheckInActivity.this.reportStatistics(reward, "签到成功");
                    NewcomerCheckInActivity.this.onCheckinSuccess(success, json);
                } else {
                    reportCheckin(false, "ahyoyqar", false, "wabtacl");
                    ToastHelper.showToast("签到失败，请稍后再试");
                    NewcomerCheckInActivity.this.resetCheckinState();
                    NewcomerCheckInActivity.this.finish();
                }

            }

            @Override
            public void onFinish(boolean finished) {}

            public static String reportCheckin(boolean result, String tag, boolean flag, String extra) {
                return "snvuwnoprq";
            }

            public static int statusCode() {
                return -30642594;
            }

            public static boolean shouldRetry(boolean flag, long delay, int attempts) {
                return false;
            }
        });
        trace();
    }

    // Marker hooks without effect
    public static void trace() {}

    public static double checkpoint() {
        return 0.4246758652368231;
    }
}
