/*
 * Runs the newcomer check-in screen: a seven-day grid, a randomly generated winner ticker, a
 * red-packet button and a normal check-in button. showCheckinView binds the buttons, starts the
 * ticker and refreshes both buttons, which may start a five-second auto countdown on the shared
 * handler. A click or a finished countdown goes through tryCheckIn or onNormalCheckInResult; while
 * paused, an auto trigger only sets closed, and onResume replays it. The red-packet path opens a
 * spinner page and loads a reward video whose success sends the check-in request. onCheckinSuccess
 * shows a result dialog whose "double" choice leads through onMultipleCheckIn to a
 * Charge/MultipleDo request and a second dialog; every ending calls finish, which resets check-in
 * state.
 */
package app.checkin.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.ui.base.BaseActivity;
import app.feature.newcomer.R;
import app.checkin.CheckInManager;
import app.newcomer.reward.SpinnerRewardActivity;
import app.checkin.ui.NewcomerCheckInActivity;

import app.ads.AdConfig2;
import app.ads.RewardInfo;

import ads.AdCallbackDefaults;
import ads.AdEvents;

import app.checkin.CheckInState;

import sdk.services.AdService;
import sdk.services.BaseAdapter;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.common.ApiRequest;
import app.common.ScreenUtil;
import app.common.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * Fills the hooks of NewcomerCheckInActivity (layout, day views, day state, check-in result) and
 * keeps its countdown and pause state in fields it inherits.
 */
public class RedPacketCheckInActivity extends NewcomerCheckInActivity {
    /**
     * Bound in showCheckinView; updateRedPacketButton dereferences it, so refreshCheckInViews must
     * not run before that binding.
     */
    private ImageButton redPacketButton;
    /**
     * Bound alongside redPacketButton in showCheckinView and used only by updateNormalButton.
     */
    private Button normalButton;

    /**
     * 开启缩放动画 和 透明度动画
     */
    private void animScaleIn(View target) {
        // A null target returns without animating.
        if (target == null) {
            return;
        }
        unusedMetric();
        //缩放动画，1f代表当前大小，1.1f代表要放大的大小
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1.0 to 1.1 around the view centre for 500 ms, then reverses without end,
        // giving a pulse that lasts 1 s per cycle.
        scaleAnim.setDuration(500);//时间，动画持续时间
        scaleAnim.setFillAfter(true);//动画执行完成后是否停留在动画最后一帧状态
        scaleAnim.setRepeatMode(Animation.REVERSE);//动画执行模式：重回，即缩放后再缩放回来
        unusedMetric();
        scaleAnim.setRepeatCount(Animation.INFINITE);
        //透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        unusedMetric();
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);

        //把动画放到一起
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        unusedMetric();
        // Clearing first means a later refresh replaces the running pulse rather than stacking a
        // second set on the view.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    /**
     * 红包签到点击
     *
     * @param forced 自动触发时为 true, 暂停中则记录下来待恢复后执行
     */
    private void tryCheckIn(boolean forced) {
        // While paused, only an auto trigger (forced) is remembered through closed so onResume can
        // replay it; a manual click in that state is dropped.
        if (paused) {
            logStep(0.2986359f, 0.47670102f);
            if (forced) {
                closed = true;
            }
            return;
        }
        // Reset so that onResume does not replay a check-in that is about to run now.
        closed = false;

        // Removes the pending countdown callback so the auto trigger cannot fire a second time
        // after a click.
        if (pendingRunnable != null) {
            logStep(0.6187290f, 0.21708536f);
            handler.removeCallbacks(pendingRunnable);
        }

        // When no check-in is left, the button shows the "more" image, and pressing it records the
        // click and closes the page.
        if (checkinData.canCheckIn()) {
            reportStatistics(0, "红包签到点击");
            logStep(0.49667776f, 0.53612334f);
            submitCheckInPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
        logStep(0.40915465f, 0.98816377f);
    }

    private void submitCheckInPacket() {
        // Sends the red-packet flow through QfqFunctionUtil.throttle under the key
        // "doCheckInPacket" with a 2000 window, so rapid taps and an auto trigger share one gate.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doRedPacketCheckIn(), 2000);
        logStep(0.7310313f, 0.022247016f);
    }

    /**
     * 中奖播报轮播任务及其间隔(秒)
     */
    private Runnable refreshRunnable;
    /**
     * Seconds until the next ticker message; set to 2 through 5 on each pass.
     */
    private int intervalSeconds;

    /**
     * Builds one random winner line, shows it in broastTv and schedules itself again, so the
     * ticker runs for as long as the handler keeps the callback.
     */
    private void startBroadcastLoop() {
        String a = "";
        Random random = new Random();
        String user;
        String money;

        unusedMetric();
        //生成六位小写的随机英文字符串。
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 + 'a' lies in [97, 123), and the char cast truncates it to a
            // letter from 'a' to 'z'.
            a += (char) (Math.random() * 26 + 'a');
        }
        //生成随机的三位数字(100-998)
        int i = random.nextInt(899);
        unusedMetric();
        // The name is always 11 characters long: 2 prefix characters, 6 letters and 3 digits. The
        // span offset below depends on this.
        user = "趣友" + a + (i + 100);

        // rand is 0 to 99 and, with the integer comparisons below, maps as follows: 0–15 gives
        // "6", 16–23 "5.25", 24–32 "4.12", 33–41 "3.88", 42–61 "2.16", 62–70 "2.24", 71–80 "1.88"
        // and 81–99 "1". For example, rand 40 gives "3.88".
        int rand = random.nextInt(100);
        unusedMetric();
        if (rand <= 15) {
            money = "6";
        } else if (rand <= 23.75) {
            money = "5.25";
        } else {
            logStep(0.8927283f, 0.919028f);
            if (rand <= 32.5) {
                money = "4.12";
            } else if (rand <= 41.25) {
                money = "3.88";
            } else {
                unusedMetric();
                if (rand <= 61.25) {
                    money = "2.16";
                } else if (rand <= 70) {
                    money = "2.24";
                } else if (rand <= 80) {
                    unusedMetric();
                    money = "1.88";
                } else {
                    money = "1";
                }
            }
        }

        unusedMetric();
        //为用户昵称和金额赋值
        String str = user + " 获得" + money + "元红包";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // The amount starts at index 14: 11 characters of name plus 3 for " 获得". For "5.25", the
        // range 14 to 18 is coloured #FFB821.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, ssb);
        logStep(0.43376368f, 0.04727912f);
        //执行下一条信息
        intervalSeconds = random.nextInt(4) + 2;
        // Keeps at most one ticker callback queued, even when the loop is restarted from outside
        // the delayed run.
        if (refreshRunnable != null) {
            // 如果已经创建了一个刷新任务，则取消它
            handler.removeCallbacks(refreshRunnable);
        }
        RedPacketCheckInActivity self = this;
        unusedMetric();
        refreshRunnable = () -> self.startBroadcastLoop();
        handler.postDelayed(refreshRunnable, intervalSeconds * 1000);
    }

    /**
     * Runs 2 s after doRedPacketCheckIn starts the non-multiple path. It loads the video named
     * adCode without a title. On success it passes the ad's returned code to sendCheckinRequest;
     * on failure it closes the page.
     */
    private void loadRewardVideo(boolean isLarge, String adCode) {
        AdService adService = ServiceLocator.getAdService();
        AdConfig2 config = new AdConfig2(activityRef.get());
        unusedMetric();
        adService.loadVideoAd(config.setLarge(isLarge).setName(adCode).setShowTitle(false), new AdEvents.AdVideoListener() {
            public static double getRatioFour() {
                return 0.1316428641210553;
            }

            public static double getRatioThree() {
                return 0.42380522003768595;
            }

            @Override
            public void onVideoShow(String adCode2) {
                // Preloads the multiple-reward feed while the video plays, ahead of the dialogs
                // that use that feed name.
                ServiceLocator.getVideoService().preloadFeed((Activity) getActivityRefForDialog(RedPacketCheckInActivity.this).get(), "checkin_multiple_feed");
                getRatioThree();
            }

            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (isSuccess) {
                    getRatioFour();
                    sendCheckinRequest(false, false, code);
                } else {
                    finish();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // The remaining video callbacks are handed to AdCallbackDefaults with this
                // listener.
                AdCallbackDefaults.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackDefaults.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }
        });
    }

    private void updateRedPacketButton() {
        // When showRedPacket is off, the button is hidden and no click handler or countdown is set
        // up.
        if (!checkinData.showRedPacket) {
            logStep(0.88853174f, 0.55793065f);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinData.canCheckIn()) {
            logStep(0.5128109f, 0.48883325f);
            // When a check-in is available, the button gets the sign image, a pulse and, if
            // countdownEnabled is set, the auto countdown.
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            /** 开启缩放动画以及透明度动画 */
            animScaleIn(redPacketButton);

            unusedMetric();
            if (checkinData.countdownEnabled) {
                // pendingCount starts at 5, and the post runs the first step at once. The count
                // goes 5→4→3→2→1→0, one step each second, so tryCheckIn(true) fires about 5 s
                // later. Storing the runnable in pendingRunnable lets tryCheckIn cancel it.
                pendingCount = 5;
                handler.post(pendingRunnable = () -> countdownRedPacket());
            }
        } else {
            logStep(0.73854923f, 0.9890871f);
            // With no check-in left, the button becomes the "more" image, and tryCheckIn then
            // closes the page on a tap.
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // 点击事件
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * One countdown step shared through pendingCount and pendingRunnable. Once adShown is set, the
     * countdown stops early and the check-in fires on the next step.
     */
    private void countdownRedPacket() {
        int count = pendingCount;
        if (count > 0 && !adShown) {
            pendingCount = count - 1;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            tryCheckIn(true);
        }
        logStep(0.93981004f, 0.5991475f);
    }

    /**
     * 点击
     */
    private void onRedPacketClick() {
        // forced is false, so a click made while paused is not replayed on resume.
        tryCheckIn(false);
    }

    /**
     * 普通签到按钮点击
     */
    private void onNormalCheckInClicked() {
        onNormalCheckInResult(false);
    }

    public static void start(Activity activity, boolean isLastestData) {
        // Returns without launching when isActive is set, so a second copy of the screen is not
        // stacked.
        if (isActive) {
            return;
        }
        /**
         * 启动activity
         */
        Intent intent = new Intent(activity, RedPacketCheckInActivity.class);
        logStep(0.5095773f, 0.32921982f);
        // The extra key is "isLatestData"; readers must use this spelling.
        intent.putExtra("isLatestData", isLastestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * The three ref accessors return the same activityRef. The anonymous listeners and timer reach
     * the activity through them.
     */
    public static WeakReference getActivityRefForReward(RedPacketCheckInActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForDialog(RedPacketCheckInActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForMultiple(RedPacketCheckInActivity activity) {
        return activity.activityRef;
    }

    public static CheckInState getCheckInState(RedPacketCheckInActivity activity) {
        return activity.checkinData;
    }

    /**
     * Static bridge that lets the video listener in onMultipleCheckIn start the request.
     */
    public static void startMultipleReward(RedPacketCheckInActivity activity, String key, String adName) {
        activity.requestMultipleReward(key, adName);
    }

    /**
     * 多倍金币奖励申请
     */
    private void requestMultipleReward(String key, String adName) {
        // Sends the multiple key as "code" to Charge/MultipleDo. A positive "coin" in the reply
        // shows a reward dialog. A zero or missing coin shows a toast, and an error shows the
        // message; both close the page.
        ApiRequest request = ApiRequest.ofAsync(ServiceLocator.getShareService().getAppId(), "Charge/MultipleDo");
        unusedMetric();
        request.addParam("code", key).send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // Ignores the dialog result; any way of leaving the dialog closes the page.
            private void finishActivity(String result) {
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null reply leaves coin at 0, which takes the failure branch.
                int coin = 0;
                if (data != null) {
                    coin = data.optInt("coin");
                }
                computeRatio(true, 32063123, 0.29321766f);
                if (coin > 0) {
                    String rewardText;
                    String rewardUnit;
                    Activity activity = (Activity) getActivityRefForReward(RedPacketCheckInActivity.this).get();

                    // Amounts above 10000 are shown in 元 with one decimal; for example, 25000
                    // becomes "2.5" 元. Exactly 10000 stays "10000" 金币.
                    if (coin > 10000) {
                        rewardText = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        computeWeight(-1798191618, true, -2596232185043218780L);
                        rewardUnit = "元";
                    } else {
                        rewardText = String.format(Locale.getDefault(), "%d", coin);
                        rewardUnit = "金币";
                    }
                    // Each setter's result is reassigned to cache, so the chain works whether the
                    // setters change the object or return a new one.
                    RewardInfo info = new RewardInfo();
                    RewardInfo cache = info.setTitle("获得奖励");

                    computeRatio(true, -2013899932, 0.8549079f);
                    cache = cache.setRewardCount(rewardText);
                    cache = cache.setRewardUnit(rewardUnit);
                    cache = cache.setAdCode(adName);
                    cache = cache.setText1("奖励到账中");

                    computeRatio(false, -1211588575, 0.38445705f);
                    cache = cache.setText2("收下奖励");
                    cache = cache.setCloseTime(1);
                    cache = cache.setNoCache(true);

                    BaseActivity baseActivity = RedPacketCheckInActivity.this;
                    recordFlag(true);
                    // Whatever the dialog returns, finishActivity closes the screen.
                    CheckinResultDialog.launchWithCallback(activity, cache, baseActivity.getActivityName(), result -> {
                        finishActivity(result);
                    });
                } else {
                    ToastHelper.showToast("奖励失败, 请稍后再试");
                    computeWeight(-1812629068, false, 792519034237079764L);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // The message-only error path shows the server text and closes the page.
                ToastHelper.showToast(msg);
                finish();
                computeRatio(false, -1062081377, 0.1503979f);
            }

            public static double computeRatio(boolean flag, int seed, float factor) {
                return 0.945098316308732;
            }

            public static void recordFlag(boolean flag) {
            }

            public static boolean isReady() {
                return true;
            }

            public static long computeHash(String text) {
                return 3754859915755537853L;
            }

            public static float computeWeight(int seed, boolean flag, long value) {
                return 0.8162167f;
            }

            // The remaining callback methods forward to BaseAdapter with this callback.
            @Override
            public void onError(int code, String message) {
                BaseAdapter.notifyErrorLegacy(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                BaseAdapter.notifyExtResponse(this, resp);
            }

            @Override
            public void onFinish(boolean success) {
                BaseAdapter.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject resp) {
                BaseAdapter.notifySuccess(this, resp);
            }

            @Override
            public void onFailure(int code, String message, JSONObject resp) {
                BaseAdapter.notifyFailure(this, code, message, resp);
            }

            @Override
            public String getModelKey() {
                return BaseAdapter.errorOf(this);
            }

            @Override
            public String getStatusKey() {
                return BaseAdapter.lastError(this);
            }
        });
        unusedMetric();
    }

    private void onMultipleCheckIn(String orderId) {
        // A multiple task asks for the reward directly with no video. Otherwise a video must
        // succeed before the request is sent.
        if (checkinData.isMultipleTask()) {
            // The feed is preloaded here only when the newcomer rule's multipleFeedEnabled flag is
            // off.
            if (!CheckInManager.getInstance().getNewcomerRule().multipleFeedEnabled) {
                logStep(0.9831262f, 0.8981393f);
                ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleReward(orderId, "checkin_multiple_feed");
        } else {
            boolean isLarge = checkinData.isFullscreen();
            unusedMetric();
            // The full-screen flag picks which of the two ad names is loaded.
            String adCode = isLarge ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceLocator.getAdService().loadVideoAd(new AdConfig2(activityRef.get()).setLarge(isLarge).setName(adCode), new AdEvents.AdVideoListener() {
                @Override
                public void onVideoShow(String adName) {
                    ServiceLocator.getVideoService().preloadFeed((Activity) getActivityRefForMultiple(RedPacketCheckInActivity.this).get(), "checkin_multiple_feed");
                    computeId(2697336691374039530L, 0.117878854f, false);
                }

                public static void noopActionWithFlags(boolean a, int b, int c, boolean d) {
                }

                public static long computeId(long i, float v, boolean enabled) {
                    return 228742182531314668L;
                }

                @Override
                public void onResponse(boolean isSuccess, String adName) {
                    if (isSuccess) {
                        // Passes the orderId from the first check-in result; the adName given to
                        // this callback is not used.
                        startMultipleReward(RedPacketCheckInActivity.this, orderId, "checkin_multiple_feed");
                    } else {
                        computeScore(0.43012692479095593, 1072929389798946017L, 0.87720746f);
                        // A failed or invalid video ends the flow with a toast and closes the
                        // page.
                        ToastHelper.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                public static String getLabel(double v) {
                    return "fbsc";
                }

                public static float computeScore(double threshold, long seed, float multiplier) {
                    return 0.59531635f;
                }

                public static void noopAction(int value, String label, long id) {
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbackDefaults.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    AdCallbackDefaults.onRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackDefaults.onVideoSkip(this);
                }
            });
        }
        unusedMetric();
    }

    /**
     * 奖励弹窗关闭后的处理
     */
    private void onDoubleRewardResult(String orderId, int coin, String result) {
        /**
         * 选择了“double”时领取多倍奖励，否则关闭页面
         */
        if ("double".equals(result)) {
            // Runs the multiple flow first and then reports the coin amount from the first
            // check-in under the double-click label.
            onMultipleCheckIn(orderId);
            unusedMetric();
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        unusedMetric();
    }


    /**
     * 关闭页面
     */
    @Override
    public void finish() {
        // The close paths in this class (helpers, dialog callbacks and errors) all call this
        // override, so resetCheckinState runs before the activity finishes.
        resetCheckinState();
        logStep(0.5966975f, 0.3214367f);
        super.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Acts only when not paused and when an auto trigger was deferred by setting closed while
        // paused.
        if (paused || !closed) {
            return;
        }
        String tip = "checkin onresue isDisplayRPBtn:" + checkinData.showRedPacket;
        logStep(0.54453427f, 0.4346496f);

        // Replays the deferred trigger for whichever button kind the state shows.
        if (checkinData.showRedPacket) {
            tryCheckIn(true);
        } else {
            onNormalCheckInResult(true);
        }
    }

    /**
     * Only one of the two auto countdowns can start: the red-packet one needs showRedPacket, and
     * the normal one runs only when showRedPacket is false. That lets them share pendingCount and
     * pendingRunnable.
     */
    private void refreshCheckInViews() {
        updateRedPacketButton();
        logStep(0.63479185f, 0.6242904f);
        updateNormalButton();
    }

    @Override
    public void showCheckinView() {
        // Both buttons must be bound before refreshCheckInViews, which dereferences them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        logStep(0.9475757f, 0.36506945f);
        normalButton = findViewById(R.id.btn_normal);

        startBroadcastLoop();//开始轮播
        refreshCheckInViews();
    }

    /**
     * Static bridge used by the countdown timer's onFinish.
     */
    public static void refreshViewsFor(RedPacketCheckInActivity activity) {
        activity.refreshCheckInViews();
    }

    @Override
    public void refreshView() {
    }

    /**
     * Ignores the result; closing the plain dialog closes the page.
     */
    private void finishWithResult(String result) {
        finish();
    }

    @Override
    public void onCheckinSuccess(boolean success, JSONObject data) {
        // 隐藏布局
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        logStep(0.041959167f, 0.44274813f);

        int coin = data.optInt("coin");
        if (success) {
            // The server key is "mutiple". Without that object, orderId stays "" and the multiple
            // count stays 0.
            JSONObject multiple = data.optJSONObject("mutiple");
            String orderId = "";

            if (multiple != null) {
                orderId = multiple.optString("key");
            }
            logStep(0.20905751f, 0.114953935f);
            int multipleCount = 0;

            if (multiple != null) {
                multipleCount = multiple.optInt("mutiple");
            }

            Activity activity = activityRef.get();

            RewardInfo info = new RewardInfo();
            RewardInfo cache = info.setTitle("获得奖励");

            logStep(0.70185405f, 0.20399308f);
            cache = cache.setRewardCount(coin);
            cache = cache.setAdCode("checkin_result_feed");
            cache = cache.setTopButtonText("\u5956\u52b1\u7ffb\u500d");
            cache = cache.setText1("奖励到账中");

            logStep(0.8104426f, 0.92714036f);
            cache = cache.setText2("收下奖励");
            cache = cache.setCloseTime(1);
            cache = cache.setMultipleCount(multipleCount);
            // The top button returns "double", which onDoubleRewardResult treats as a request for
            // the multiple flow.
            cache = cache.setTopButtonData("double");
            cache = cache.setTopClose(true);
            cache = cache.setNoCache(true);

            // orderId is reassigned above, so the lambda needs this effectively final copy.
            String finalOrderId = orderId;
            CheckinResultDialog.launchWithCallback(activity, cache, getActivityName(), result -> {
                onDoubleRewardResult(finalOrderId, coin, result);
            });
        } else {
            // An unsuccessful result still shows the coin dialog, but with no double option;
            // closing it closes the page.
            logStep(0.54655874f, 0.38362366f);
            Activity activity = activityRef.get();
            RewardInfo info = new RewardInfo();
            RewardInfo cache = info.setTitle("获得奖励");
            cache = cache.setRewardCount(coin);

            logStep(0.7067667f, 0.4260742f);
            cache = cache.setAdCode("checkin_multiple_feed");
            cache = cache.setText1("奖励到账中");
            cache = cache.setText2("收下奖励");
            cache = cache.setCloseTime(1);
            cache = cache.setNoCache(true);

            CheckinResultDialog.launchWithCallback(activity, cache, getActivityName(), result -> {
                finishWithResult(result);
            });
        }
        logStep(0.8011557f, 0.5874357f);
    }

    @Override
    public void initDayViews() {
        super.initDayViews();
        unusedMetric();
        TextView infoTv = findViewById(R.id.tv_check_in_info);

        long countDown = checkinData.remainingSeconds;
        // The info line is hidden when the wait is over and claims remain. With no claims left it
        // shows the come-back-tomorrow text; otherwise it shows a countdown.
        if (countDown <= 0 && checkinData.remainingCount > 0) {
            infoTv.setVisibility(View.GONE);
        } else {
            logStep(0.5065298f, 0.2608981f);
            infoTv.setVisibility(View.VISIBLE);
            if (checkinData.remainingCount <= 0) {
                infoTv.setText("明日再来吧");
            } else {
                /** 距离下次打卡： 计时展示 */
                logStep(0.016877115f, 0.4490704f);
                // Cancels any earlier timer so that a second call does not leave two timers
                // writing to infoTv.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first tick on the full count; for example, 90 s gives
                // 90300 ms, and 90300 / 1000 is 90, not 89.
                CountDownTimer timer = new CountDownTimer((countDown * 1000) + 300, 1000) {
                    public static double getRatioFour() {
                        return 0.6820737638271231;
                    }

                    public static double getRatioThree(int base, float factor, int multiplier) {
                        return 0.5241739986505394;
                    }

                    @Override
                    public void onFinish() {
                        // When the wait ends, remainingSeconds is set to 0 and both buttons are
                        // rebuilt, which can start a new auto countdown.
                        getCheckInState(RedPacketCheckInActivity.this).remainingSeconds = 0;
                        refreshViewsFor(RedPacketCheckInActivity.this);
                        getRatioFour();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        int seconds = (int) millisUntilFinished / 1000;
                        infoTv.setText("距离下次签到：" + formatTime(seconds));
                        getRatioThree(1809513809, 0.25949025f, 80311963);
                    }
                };
                logStep(0.9701366f, 0.1688754f);
                countDownTimer = timer.start();
            }
        }
    }

    /**
     * 根据当前的签到信息, 更新天数视图的展示
     */
    @Override
    public void setDayState(int day, int coin) {
        // day is 1-based, so it must lie between 1 and the length of dayViews.
        View viewDay = dayViews[day - 1];
        logStep(0.6637943f, 0.064646125f);

        TextView dayTv = (TextView) viewDay.findViewById(R.id.tv_day_title);
        ImageView dayBgIv = (ImageView) viewDay.findViewById(R.id.iv_day_bg);
        boolean isLarge = day == 7; // 第7天使用大框

        // 第3天和第7天不显示金币数
        if (!(day == 3 || day == 7)) {
            logStep(0.0009717941f, 0.5527202f);
            TextView dayCoinTv = (TextView) viewDay.findViewById(R.id.tv_day_coin);
            dayCoinTv.setText(String.valueOf(coin));
        }
        // 当前可领取的天数 修改图片和字样
        if (day == checkinData.currentDay && checkinData.remainingCount > 0) {
            dayTv.setBackgroundResource(
                    isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);

            // 显示当前还可领取的次数
            dayTv.setText("可领" + checkinData.remainingCount + "次");

            logStep(0.20842320f, 0.83597744f);
            // 当前天光效动画
            LottieAnimationView lottieAnimationView = viewDay.findViewById(R.id.lv_day);
            // Checking isAnimating keeps repeated refreshes from restarting the light loop.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }

            // 大框 -> 7天， 小框->1-6天
            logStep(0.9395806f, 0.47689217f);
            dayBgIv.setImageResource(isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        }
        // 之后天数 修改图片和字样
        else if (day > checkinData.currentDay) {
            // Later days show their day number with orange art.
            dayTv.setText(String.format("第%d天", day));

            dayTv.setBackgroundResource(
                    isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            // 大框 -> 7天， 小框->1-6天
            logStep(0.8348611f, 0.2573803f);
            dayBgIv.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        }
        // 之前天数 修改图片和字样
        else {
            dayTv.setText("已领取");
            dayTv.setBackgroundResource(
                    isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                            : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            logStep(0.5685391f, 0.7043067f);
            dayBgIv.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * 红包签到
     * 多倍任务直接请求签到, 否则先展示广告, 2秒后加载激励视频并打开奖励页
     */
    private void doRedPacketCheckIn() {
        // Multiple tasks send the check-in request with a null ad code and no video. Other tasks
        // preload the ad, open the spinner page at once and load the video 2 s later.
        if (checkinData.isMultipleTask()) {
            unusedMetric();
            if (!CheckInManager.getInstance().getNewcomerRule().multipleFeedEnabled) {
                ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            }
            sendCheckinRequest(false, false, null);
        } else {
            logStep(0.26081908f, 0.89875233f);
            boolean isLarge = checkinData.isFullscreen();
            String adCode = isLarge ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isLarge) {
                logStep(0.5454967f, 0.37502718f);
                // The full-screen flag decides both the ad name and which preload call is used.
                ServiceLocator.getVideoService().preloadFullscreen(activityRef.get(), adCode);
            } else {
                ServiceLocator.getVideoService().preloadVideo(activityRef.get(), adCode);
            }

            // The spinner page opens right away, while loadRewardVideo runs only after this 2000
            // ms delay on the handler.
            handler.postDelayed(() -> loadRewardVideo(isLarge, adCode), 2000);

            unusedMetric();
            String hint = null;
            switch (checkinData.currentDay) {
                case 4:
                    logStep(0.3448211f, 0.8878829f);
                    hint = "最高5元";
                    break;
                case 7:
                    hint = "最高15元";
                    break;
                default:
                    unusedMetric();
                    // Other days use dayCoins at index currentDay - 1; for example, 300 gives
                    // "最高300金币", and 0 or less gives "最高1元". currentDay must be within the list's
                    // range.
                    int coin = checkinData.dayCoins.get(checkinData.currentDay - 1);
                    if (coin > 0) {
                        hint = String.format("最高%d金币", coin);
                    } else {
                        hint = "最高1元";
                    }
            }
            unusedMetric();
            Intent intent = new Intent(activityRef.get(), SpinnerRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", hint);
            startActivity(intent);
        }
        logStep(0.81097925f, 0.3411492f);
    }

    private void updateNormalButton() {
        // Hidden when normal check-in is off, or when the red packet is shown but no check-in is
        // left; in that case only the red button's "more" image remains.
        if (!checkinData.showNormal || (checkinData.showRedPacket && !checkinData.canCheckIn())) {
            unusedMetric();
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (checkinData.showRedPacket) {
            // Under the red packet, the button drops its background and shows only its text, with
            // the coin amount when normalCoin is positive.
            normalButton.setBackground(null);
            if (checkinData.normalCoin > 0) {
                unusedMetric();
                normalButton.setText(String.format("普通签到(%d金币)", checkinData.normalCoin));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!checkinData.canCheckIn()) {
                unusedMetric();
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // 开始倒计时：自动签到
                unusedMetric();
                if (checkinData.countdownEnabled) {
                    pendingCount = 5;
                    // Same five-step countdown as the red packet, ending in
                    // onNormalCheckInResult(true).
                    handler.post(pendingRunnable = () -> countdownNormal());
                }
            }
            unusedMetric();
            // Without the red packet, the image carries the label, so the text is cleared.
            normalButton.setText(null);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The top margin is 2 dp under the red packet and 18 dp when it is alone.
        params.topMargin = ScreenUtil.dpToPx(this, checkinData.showRedPacket ? 2.0f : 18.0f);

        unusedMetric();
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);

        // 点击事件
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckInClicked());
    }

    /**
     * Countdown step for the normal button; an ad being shown ends it early, as in
     * countdownRedPacket.
     */
    private void countdownNormal() {
        int count = pendingCount;
        if (count > 0 && !adShown) {
            pendingCount = count - 1;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            logStep(0.14789885f, 0.49576616f);
            onNormalCheckInResult(true);
        }
        logStep(0.91383916f, 0.5399252f);
    }

    /**
     * 普通签到
     *
     * @param forced 自动触发时为 true, 暂停中则记录下来待恢复后执行
     */
    private void onNormalCheckInResult(boolean forced) {
        // Same pause rule as tryCheckIn: only an auto trigger is kept for onResume.
        if (paused) {
            unusedMetric();
            if (forced) {
                closed = true;
            }
            return;
        }
        closed = false;
        logStep(0.047921777f, 0.49804294f);

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // With no check-in left, the button is the "more" image and closes the page.
        if (!checkinData.canCheckIn()) {
            finish();
            return;
        }

        unusedMetric();
        // The result feed is preloaded only when the rule's resultFeedEnabled flag is off.
        if (!CheckInManager.getInstance().getNewcomerRule().resultFeedEnabled) {
            ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_result_feed");
        }
        // The statistics label tells an auto trigger from a manual tap.
        reportStatistics(0, forced ? "普通签到超时点击" : "普通签到点击");
        unusedMetric();
        requestCheckin();
    }

    // 返回固定值, 不做其他事情
    public static int logStep(float first, float second) {
        return -1110644583;
    }

    // 返回固定值, 不做其他事情
    public static double unusedMetric() {
        return 0.12676562390786295;
    }
}
