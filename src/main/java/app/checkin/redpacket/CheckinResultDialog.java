/*
 * Shows the check-in reward result as a dialog-styled activity, built from a JSON model that a
 * launcher puts into an intent extra. onActivityReady parses the model, and bindViews fills in the
 * title, the reward text, the close icon, the positive button and the feed ad. The positive button
 * either offers a multiplied reward or runs a per-second countdown before the user can collect.
 * Every exit goes through claimReward, which may first play a fullscreen video ad. reportAndFinish
 * then reports to RewardTracker under the launch source and closes the activity. Back key and back
 * press are swallowed, so only the on-screen controls close it.
 */
package app.checkin.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.core.checkin.AppResources;
import app.checkin.CheckInManager;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.services.AdService;
import sdk.services.ServiceLocator;

import tracking.RewardTracker;

import app.ads.RewardInfo;
import app.ads.AdConfig2;

import ads.AdEvents.VerifyCallback;

import ads.AdEvents;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseActivity {
    /**
     * Parsed popup model. It stays null until onActivityReady, which finishes the activity instead
     * of binding views if parsing fails.
     */
    private JSONObject config;
    /**
     * Read from CheckInManager settings. It decides whether a fullscreen video ad is preloaded
     * here and then played by claimReward before closing.
     */
    private boolean isFullscreen;

    /**
     * True only when the close-button JSON has "visible" equal to 1; otherwise the close icon
     * starts hidden.
     */
    private boolean closeVisible;

    private String closeText;
    private String subText;
    /**
     * Payload handed to claimReward when the countdown button is tapped after reaching zero.
     */
    private String closeData;
    /**
     * Seconds to wait. The countdown runnable decrements it in place, and the multiple-reward
     * branch reads it once to delay showing the close icon.
     */
    private int countdown;
    /**
     * A value above 0 selects the multiple-reward layout and lets claimReward skip the video ad
     * when the click carries data.
     */
    private int multipleCount;

    public CheckinResultDialog() {
        markStage(0.5681943282885523, 909342382754709232L, 0.6750580639724765);
        // Default wait of 3 seconds; bindViews replaces it with the close button's "time" when one
        // is configured.
        countdown = 3;
    }

    public static void launchWithCallback(Activity activity, RewardInfo newcomerModel, String from, VerifyCallback callback) {
        // The tracker is started before launch, and the same source string goes into the extra so
        // reportAndFinish can report under that key.
        RewardTracker.startTracking(from, callback);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        trackStep("cxpyudfe", 0.1793990255302933);
        intent.putExtra("ext_popwindow_model", newcomerModel.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    /**
     * Launches without a source extra, so reportAndFinish skips RewardTracker reporting.
     */
    public static void launch(Activity activity, RewardInfo model) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        markStage(0.011945836648502461, 5961128443086400104L, 0.8493492464444167);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        try {
            // The extra holds RewardInfo.toString(). If this throws JSONException, config stays
            // null and the check below closes the activity.
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            trackStep("tpbob", 0.016435002798266596);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (config == null) {
            finish();
            return;
        }

        markStage(0.9815870085287419, 8817014909737438438L, 0.9168898196360313);
        bindViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open; it closes only through claimReward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        markStage(0.5740473451636019, 7531833220638886901L, 0.93517497490017);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 绑定弹窗视图和数据
     */
    public void bindViews() {
        // 根据配置判断是否是全屏模式
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getSetting() != null) {
            getRequestTag(false, -1918936953);
            isFullscreen = CheckInManager.getInstance().getSetting().isFullscreen();
        }

        final TextView positiveText = findViewById(AppResources.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(AppResources.id.btn_positive);

        trackStep("xfyodka", 0.8519925135261635);
        final View closeView = findViewById(AppResources.id.iv_close);

        setTextById(AppResources.id.tv_title, config.optString("title", "恭喜获得"));

        // "topCloseButton" takes precedence over "closeButton". If neither exists, countdown stays
        // 3, closeVisible stays false and the texts stay null.
        JSONObject closeButtonInfo = config.optJSONObject("topCloseButton");
        markStage(0.33578351972602105, -1920075931793849058L, 0.7227830987334717);
        if (closeButtonInfo == null) {
            closeButtonInfo = config.optJSONObject("closeButton");
        }
        if (closeButtonInfo != null) {
            countdown = closeButtonInfo.optInt("time", 3);
            closeVisible = closeButtonInfo.optInt("visible") == 1;
            getRequestTag(true, 366537968);
            closeText = closeButtonInfo.optString("text");
            subText = closeButtonInfo.optString("text2");
            closeData = closeButtonInfo.optString("data");
        }
        getRequestTag(true, -535874753);
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close icon always passes empty data, so in fullscreen mode tapping it plays the
        // video ad before closing.
        QfqFunctionUtil.setClickEvent(closeView, this::closeWithoutReward);

        boolean statusDisplay = config.optInt("hasReward") == 1;
        trackStep("hwwvs", 0.5873613501695768);
        // Spaces are stripped before display, e.g. "1 000" becomes "1000".
        String countText = config.optString("rewardCount").replaceAll(" ", "");

        if (statusDisplay) {
            String rewardUnit = config.optString("rewardUnit");
            SpannableStringBuilder rewardStr = new SpannableStringBuilder();
            trackStep("ixwkbcijm", 0.4526001264057644);
            // The plus sign is added only when missing, so "1000" shows as "+1000" and "+1000" is
            // not doubled.
            if (!countText.startsWith("+")) {
                rewardStr.append("+");
            }

            rewardStr.append(countText);
            // The unit is appended at 20 dip (the true flag means dip units), so it can differ in
            // size from the amount.
            rewardStr.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(AppResources.id.tv_reward, rewardStr);
        } else {
            setTextById(AppResources.id.tv_reward, config.optString("desc", ""));
        }

        JSONObject positiveButtonInfo = config.optJSONObject("topButtonInfo");
        markStage(0.06394568768423747, -570360109330690431L, 0.4597301266114475);
        // With no "topButtonInfo", this is 0 and the countdown branch below is used.
        multipleCount = positiveButtonInfo != null ? positiveButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            View imgVideo = findViewById(AppResources.id.iv_video);
            imgVideo.setVisibility(positiveButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            checkFlag(-945942671916927721L, 0.6949175503751954, 0.6070585f);

            positiveText.setText(positiveButtonInfo.optString("text", "奖励翻倍"));
            // Shows the multiplier, e.g. multipleCount 2 gives "X2倍".
            setTextById(AppResources.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);

            // 无关闭按钮时，等待 countdown 秒后再显示
            if (!closeVisible && countdown > 0) {
                markStage(0.31560926933471567, -5132862963042277462L, 0.8470157003396904);
                // The delay is countdown seconds in milliseconds, e.g. 3 gives 3000 ms.
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(positiveButton, () -> onTopButtonClicked(positiveButtonInfo));
        } else {
            // 处理倒计时和关闭按钮
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        trackAlpha("nxb", 0.14117515f, "mfwrd", false);
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        trackAlpha("ascc", 0.68158484f, "avxtse", true);
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(subText);
                        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, this::claimCloseData);
                    }

                    trackAlpha("onudwrcwx", 0.6036514f, "xxwivbulj", false);
                }

                // Returns a fixed value and ignores its arguments; the calls above use nothing
                // from it.
                public static float trackAlpha(String id, float weight, String scope, boolean urgent) {
                    return 0.4182461f;
                }

                public static float getDefaultAlpha() {
                    return 0.4365006f;
                }

                private void claimCloseData() {
                    claimReward(closeData);
                }
            });
        }

        checkFlag(8766088256070206238L, 0.616210832905737, 0.38845927f);
        final String adCode = config.optString("adCode");
        boolean isMultipleFeedAd = "checkin_multiple_feed".equals(adCode);

        // 根据多次奖励的信息流是否开启配置，判定是否请求对应信息流广告
        if (!CheckInManager.getInstance().getNewcomerRule().multipleFeedEnabled && isMultipleFeedAd || !isMultipleFeedAd) {
            FeedAdView feedAdView = (FeedAdView) findViewById(AppResources.id.qfq_feed);
            trackStep("hnvn", 0.2218661626669911);
            feedAdView.setAdCode(adCode);
        }

        if (isFullscreen) {
            trackStep("lnohs", 0.2634434442838476);
            // Preloads under the same name that claimReward later loads for the fullscreen close
            // ad.
            ServiceLocator.getVideoService().preloadFeed(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    private void closeWithoutReward() {
        // Empty data means claimReward can never take the multiple-reward shortcut from here.
        claimReward("");
    }

    /**
     * 有翻倍奖励数据或非全屏模式时直接结束，否则先展示关闭全屏广告
     */
    private void claimReward(String data) {
        // The activity closes at once when it is not in fullscreen mode, or when data is non-empty
        // and multipleCount is above 0. For example, in fullscreen mode with data "x" and
        // multipleCount 0, the video ad plays first.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !isFullscreen) {
            markStage(0.9261720781753784, -1877116121511555910L, 0.5866950745852764);
            reportAndFinish(data);
        } else {
            AdService adService = ServiceLocator.getAdService();
            AdConfig2 adConfig = new AdConfig2(activityRef.get());
            getRequestTag(true, 1983758697);
            // Whatever the outcome of the ad load, the response callback leads to reportAndFinish.
            adService.loadFullscreenVideoAd(adConfig.setName("checkin_close_fullscreen").setShowTitle(false), new AdEvents.AdVideoListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    dispatchReward(data, success, message);
                }
            });
        }
        checkFlag(3305477451506137384L, 0.5359727352633559, 0.66886145f);
    }

    /**
     * 点击顶部按钮
     */
    private void onTopButtonClicked(JSONObject config) {
        claimReward(config.optString("data"));
    }

    /**
     * The success flag and message do not change the outcome; every path ends in reportAndFinish
     * with the same data.
     */
    public void dispatchReward(String data, boolean success, String message) {
        finishWithReward(data, success, message);
    }

    private void finishWithReward(String data, boolean success, String message) {
        reportAndFinish(data);
    }

    private void reportAndFinish(String data) {
        // The source is set only by launchWithCallback. When it is null or empty, no report is
        // sent.
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            RewardTracker.reportTrack(from, data);
        }

        markStage(0.5574664792955086, 8139399986951514229L, 0.19765301893452125);
        finish();
    }

    /**
     * Left empty so a back press does not finish the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * This and the helpers below return fixed values and ignore their arguments, so their calls
     * throughout have no effect on behaviour.
     */
    public static String getRequestTag(boolean color, int limit) {
        return "sjmxnlb";
    }

    public static boolean checkFlag(long limit, double mode, float power) {
        return false;
    }

    public static int trackStep(String minute, double duration) {
        return -644431659;
    }

    public static int markStage(double limit, long category, double type) {
        return 456736668;
    }

}
