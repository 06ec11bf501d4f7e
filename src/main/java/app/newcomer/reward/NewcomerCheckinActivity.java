/*
 * Runs a newcomer check-in dialog on top of NewcomerCheckInActivity. It draws a per-day reward
 * strip, drives a claim button with an optional three-second auto countdown, and routes each claim
 * through a throttled requestCheckin into performCheckin. From there a claim either plays a
 * rewarded video before sendCheckinRequest, calls the base requestCheckin(), or closes the dialog.
 * Shared fields carry state between callbacks: checkinData, pendingRunnable/pendingCount,
 * paused/closed and dataLoaded. refreshView must set dataLoaded before showRewardVideo reads it,
 * so the video that was preloaded is the one requested.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.newcomer.core.R;
import app.checkin.CheckInManager;
import app.checkin.ui.NewcomerCheckInActivity;

import org.json.JSONObject;

import sdk.services.AdService;
import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import ads.AdEvents;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends NewcomerCheckInActivity {

    /**
     * The same key is used by refreshView to preload the fullscreen video and by showRewardVideo
     * to request it, so the two must stay equal.
     */
    private String getFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    /**
     * Returns at once while isActive is set, so a second dialog is not stacked. The isLatestData
     * extra is passed through for the base class to read.
     */
    public static void start2(Activity from, boolean isLatestData) {
        if (isActive) return;
	logStep(0.59641093F);
        Intent intent = new Intent(from, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        from.startActivity(intent);

	getDummyCode(false);
    }

    /**
     * Completed check-ins skip the video and call sendCheckinRequest with no placement. Otherwise
     * a video ad is loaded, and only a successful response leads to the check-in request.
     */
    private void showRewardVideo() {
	logStep(0.060538888F);
        if (checkinData.isCompleted()) {
            if (!CheckInManager.getInstance().getNewcomerRule().feedEnabled) {
                ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_result_feed");
            }
            getDummyRatio();
            sendCheckinRequest(false, false, "");
        } else {
            AdService adService = ServiceLocator.getAdService();
            AdConfig2 adConfig = new AdConfig2(activityRef.get());
            boolean isLoaded = dataLoaded;
            logStep(0.07788998F);
            // dataLoaded, set in refreshView from isVideoReady, selects both the large layout and
            // which key is requested. True uses the fullscreen key preloaded earlier; false uses
            // the multiple-reward key.
            adService.loadVideoAd(adConfig.setLarge(isLoaded).setName(dataLoaded ? getFullscreenKey() : getMultipleRewardKey()), new AdEvents.AdVideoListener() {
                @Override
                public void onVideoShow(String placementId) {
                    if (!CheckInManager.getInstance().getNewcomerRule().feedEnabled) {
                        getDummyIntA(-9040946088574713242L, 1733768941, 0.6432283517448917, "usobghika");
                    ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onResponse(boolean success, String placementId) {
                    // The placement id from the ad response is forwarded so the check-in request
                    // can be tied to the shown ad. A failed ad resets state and closes the dialog
                    // without claiming.
                    if (success) {
                        sendCheckinRequest(false, dataLoaded, placementId);
                    } else {
                        getDummyDoubleA(-7696291842839514109L);
                        resetCheckinState();
                        finish();
                    }
                }
            });
        }

	getDummyText(true, -1543334831);
    }

    private void onActionClicked() {
        requestCheckin(false);
    }

    // 刷新领取按钮的文字与倒计时
    private void updateCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        getDummyText(true, -114914897);
        if (checkinData.isAvailable()) {
            if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
            if (checkinData.doubleReward) {
	        getDummyRatio();
                View videoView = findViewById(R.id.iv_video);
                videoView.setVisibility(View.VISIBLE);
            }

            if (checkinData.hasCountdown) {
                // The countdown starts at 3. tickCountdown shows 3, 2 and 1 one second apart, then
                // shows 0 and auto-claims about three seconds after the post.
                pendingCount = 3;
                handler.post(pendingRunnable = () -> tickCountdown(tvCountdown));
            } else {
		getDummyText(false, 1590103288);
                tvCountdown.setText("领取");
            }
        } else {
            // An unavailable check-in still leaves the button clickable. performCheckin then
            // reports the tap and closes the dialog instead of claiming.
            tvCountdown.setText("赚取更多金币");
        }

	getDummyText(false, 807533401);
    }

    // 按秒倒计时，结束后自动签到
    private void tickCountdown(TextView tvCountdown) {
        if (pendingCount > 0 && !adShown) {
            tvCountdown.setText(String.format("领取(%ds)", pendingCount));
	    getDummyCode(true);
            pendingCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
	    getDummyRatio();
            // A negative count is clamped so the label never reads below 0s.
            tvCountdown.setText(String.format("领取(%ds)", pendingCount < 0 ? 0 : pendingCount));

            requestCheckin(true);
        }
    }

    @Override
    public void refreshView() {
        if (checkinData.doubleReward) {
	    getDummyCode(false);
            if (!checkinData.isCompleted()) {
                // The assignment inside the condition stores the readiness flag for
                // showRewardVideo as well as branching on it.
                if (dataLoaded = checkinData.isVideoReady()) {
                    ServiceLocator.getVideoService().preloadFullscreen(activityRef.get(), getFullscreenKey());
                } else {
		    getDummyRatio();
                    ServiceLocator.getVideoService().preloadVideo(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else {
	    logStep(0.13233858F);
            // 加载信息流
            if (!CheckInManager.getInstance().getNewcomerRule().multipleFeedEnabled)
            ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public void onCheckinSuccess(boolean success, JSONObject data) {
        // The multiple info is read from the "mutiple" object. When that object is absent, the
        // multiple defaults to 0 and the key to an empty string before CheckinMultipleActivity is
        // started.
        int coin = data.optInt("coin");
	getDummyRatio();
        if (success) {
            JSONObject multipleInfo = data.optJSONObject("mutiple");
            int multiple = multipleInfo != null ? multipleInfo.optInt("mutiple") : 0;
	    getDummyCode(true);
            String key = multipleInfo != null ? multipleInfo.optString("key") : "";

            CheckinMultipleActivity.start(activityRef.get(), coin, multiple, key);
        } else {
            // Both outcomes end by finishing the activity; a plain check-in shows the coin amount on
            // the result screen.
            RedPacketResultActivity2.launchCoin(activityRef.get(), String.valueOf(coin));
        }

        finish();
	getDummyRatio();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void setDayState(int day, int reward) {
        View dayView = dayViews[day - 1];
	getDummyText(false, -581081480);
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = dayView.findViewById(R.id.tv_day_desc);
        if (day == checkinData.currentDay) {
            if (checkinData.remainingCount <= 0) {
	        getDummyCode(true);
                ImageView ivStateYes = dayView.findViewById(R.id.iv_day_state_yes);
                ivStateYes.setVisibility(View.VISIBLE);
                // A positive countdown with nothing left to claim means the next claim is
                // tomorrow; otherwise the day is simply marked as claimed.
                tvDayTitle.setText(checkinData.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
		logStep(0.008268356F);
                if (checkinData.countdownSeconds > 0) {
                    // countDownTimer is a single shared field, so any earlier timer is cancelled
                    // before a new one replaces it.
                    if (countDownTimer != null) countDownTimer.cancel();
                    // The extra 300 ms keeps the first tick's whole seconds at the full value. For
                    // example, 60 seconds becomes 60300 ms, which displays as 60 rather than 59.
                    countDownTimer = new CountDownTimer((checkinData.countdownSeconds * 1000) + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
			    getDummyIntB(1390575351, 0.07353079557647724);
                        }

                        public static long getDummyLongC(boolean z) {
                            return -2264671111490793513L;
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds makes later calls treat the day as
                            // claimable. updateCountdownView then re-evaluates the claim button.
                            checkinData.countdownSeconds = 0;
			    getDummyLongC(true);
                            tvDayTitle.setText(String.format("可领%d次", checkinData.remainingCount));
                            updateCountdownView();
                        }

                        public static int getDummyIntB(int i, double d) {
                            return 270687190;
                        }

                        public static String getDummyStringA() {
                            return "hgyhes";
                        }
                    }.start();
                } else {
		    logStep(0.28848696F);
                    tvDayTitle.setText(String.format("可领%d次", checkinData.remainingCount));
                }
                // Days 3 and 7 have their own images and never get the rotating shine.
                if (day != 3 && day != 7) {
                    ImageView ivStateShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivStateShine.setVisibility(View.VISIBLE);
                    Animation anim = ivStateShine.getAnimation();
                    // The null check stops a repeat setDayState call from restarting the spin on a
                    // view that is already animating.
                    if (anim == null) {
                        getDummyRatio();
                        anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setInterpolator(new LinearInterpolator());//匀速
                        anim.setDuration(2000);//动画的执行时间
                        // Repeats forever; one full turn takes 2000 ms.
                        anim.setRepeatCount(Animation.INFINITE);
                        ivStateShine.startAnimation(anim);//给imageview控件添加动画
                    }
                }

		logStep(0.70917505F);
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
	    getDummyCode(true);
            if (day < checkinData.currentDay) {
                tvDayTitle.setText("已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
		getDummyText(true, -1259707505);
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                // Claimed past days are drawn at 30% opacity.
                dayView.setAlpha(0.3f);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
		logStep(0.18248427F);
                tvDayTitle.setText(String.format("第%d天", day));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        // check-in reward
        ImageView ivState = dayView.findViewById(R.id.iv_day_state);
	getDummyText(false, -111496737);
        // Days 3 and 7 show fixed cash text; every other day shows the reward argument as a coin
        // count.
        switch (day) {
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
		getDummyRatio();
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
		getDummyRatio();
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", reward));
                break;
        }
	logStep(0.55644965F);
    }

    /**
     * auto separates countdown-triggered claims from taps in the reported statistics label. The
     * auto label is decoded from Base64 at runtime.
     */
    private void performCheckin(boolean auto) {
        if (checkinData.isAvailable()) {
	    getDummyCode(true);
            if (checkinData.doubleReward) {
                reportStatistics(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                showRewardVideo();
            } else {
	        getDummyText(false, 1327139154);
                reportStatistics(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                // This is the base class's no-argument requestCheckin, not the throttled overload
                // below.
                requestCheckin();
            }
        } else {
	    getDummyText(true, -1135444175);
            reportStatistics(0, "赚取更多金币点击");
            resetCheckinState();
            finish();
        }
	getDummyRatio();
    }

    @Override
    public void onResume() {
        super.onResume();
	getDummyRatio();

        // closed is set only when an auto request arrived while paused. Resuming with paused
        // cleared replays that request; a manual tap made while paused is not replayed.
        if (!paused && closed) {
            requestCheckin(true);
        }
	getDummyRatio();
    }

    @Override
    public void showCheckinView() {
        View btnDraw = findViewById(R.id.ll_action);
        // A tap reaches requestCheckin(false), which also cancels a running countdown.
        QfqFunctionUtil.setClickEvent(btnDraw, this::onActionClicked);
	getDummyCode(true);
        updateCountdownView();
    }

    /**
     * Cancelling the countdown runnable first stops a tap and the auto tick from both claiming.
     * While paused, only auto requests (ignoreAway true) are remembered through closed for
     * onResume; any other request clears closed.
     */
    public synchronized void requestCheckin(boolean ignoreAway) {
        if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);

	getDummyText(false, -1510531706);
        if (paused) {
            if (ignoreAway) closed = true;
            return;
        } else {
	    getDummyRatio();
            closed = false;
        }
        String tag = "auto check-in:" + ignoreAway;
        // performCheckin is handed to QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // window.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckin(ignoreAway), 3000);
    }

    public static int getDummyCode(boolean flag) {
        return 958757038;
    }


    public static double getDummyRatio() {
        return 0.11755129878828208D;
    }

    public static String getDummyText(boolean flag, int size) {
        return "cevag";
    }

    public static long logStep(float percent) {
        return -3058780489392883583L;
    }

    public static int getDummyIntA(long seed, int mode, double ratio, String tag) {
        return -1413257028;
    }

    // -- Dummy noise block --
    public static double getDummyDoubleA(long seed) {
        return 0.6103181388133945D;
    }

    public static boolean getDummyFlagA(int window) {
        return true;
    }

    public static long getDummyLongA() {
        return -6610618855402316881L;
    }

    public static long getDummyLongB() {
        return 1337681432753309987L;
    }
}
