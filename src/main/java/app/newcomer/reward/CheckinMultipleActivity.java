/*
 * Shows the check-in reward dialog with the granted amount and the user's balance, and lets the
 * user claim a multiplied reward when one is offered. The reward, the multiplier and the request
 * code come from the intent extras set by start. The check-in setting from CheckInManager decides
 * whether a reward video must be watched first and which ad format is used. A claim ends in
 * requestMultipleReward, which posts the code to the server and either opens
 * RedPacketResultActivity2 with the new amount or reschedules the next check-in. The dialog
 * finishes once that request completes. Closing without claiming also reschedules the next
 * check-in.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdConfig2;
import app.checkin.CheckInManager;
import app.common.ApiRequest;
import app.common.ToastHelper;
import app.ui.base.BaseActivity;
import app.pub.newcomer.R;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

import app.checkin.CheckInState;

import ads.AdEvents;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinMultipleActivity extends BaseActivity {

    /**
     * Read once in onActivityReady; sendCheckinStatistics reads it as well, so it must be set
     * before any click can fire.
     */
    private CheckInState checkinInfo;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and onBackPressed is empty, so the dialog can only
        // be left through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable Bundle state) {
        // Without a setting there is nothing to choose the claim path, so the dialog closes at
        // once.
        checkinInfo = CheckInManager.getInstance().getSetting();
        if (checkinInfo == null) {
            finish();
            return;
        }
        // alreadyChecked decides whether a claim needs a video first; fullscreen picks the ad
        // format and the scene name used for both preload and playback.
        boolean alreadyChecked = checkinInfo.isCheckedToday();
        boolean fullscreen = checkinInfo.isFullscreen();
        String multipleScene = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // Missing extras default to 0, which hides the multiplier and turns the button into a
        // plain close; the code may be null.
        int rewardCoins = getIntent().getIntExtra("rewardCount", 0);
        int multipleCount = getIntent().getIntExtra("multiple", 0);
        String requestCode = getIntent().getStringExtra("multipleCode");

        // 设置标题
        setTextById(R.id.tv_title, "获得奖励");
        // 设置奖励数额
        if (rewardCoins > 10000) {
            // Amounts above 10000 coins are shown in yuan with one decimal, so 25000 becomes "2.5"
            // 元, while exactly 10000 stays "10000" 金币.
            setTextById(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", rewardCoins / 10000f));
            setTextById(R.id.tv_unit, "元");
        } else {
            setTextById(R.id.tv_money, String.format(Locale.getDefault(), "%d", rewardCoins));
            setTextById(R.id.tv_unit, "金币");
        }
        // 设置金币余额文字
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getUserService().getCoins(), ServiceLocator.getUserService().getCashBalance()));

        if (multipleCount > 0) {
            // 设置翻倍次数
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label shows the total factor, one more than the extra, so a multiple of 1 reads
            // "x2倍".
            tvMultiple.setText(String.format("x%d倍", multipleCount + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // The video is preloaded only when it will be played, that is while today's check-in
            // is not yet done.
            if (!alreadyChecked) {
                // 加载激励视频
                if (fullscreen) {
                    ServiceLocator.getVideoService().preloadFullscreen(legacyActivityRef.get(), multipleScene);
                } else {
                    ServiceLocator.getVideoService().preloadVideo(legacyActivityRef.get(), multipleScene);
                }
            }
        }
        // 设置按钮状态
        ImageView ivAction = findViewById(R.id.btn_action);
        // The image tells the user whether the button claims a multiplied reward or just collects
        // and closes.
        ivAction.setImageResource(multipleCount > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(ivAction, () -> {
            if (multipleCount > 0) {
                // When today's check-in is already done, the reward is requested straight away
                // with no video.
                if (alreadyChecked) {
                    if (!CheckInManager.getInstance().getNewcomerRule().resultFeedEnabled) {
                        ServiceLocator.getVideoService().preloadFeed(legacyActivityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(requestCode);
                } else {
                    // The reward is requested only after the ad reports success; on failure a
                    // toast is shown and the dialog stays open for another try.
                    ServiceLocator.getAdService().loadRewardAd(new AdConfig2(legacyActivityRef.get()).setLarge(fullscreen).setName(multipleScene), new AdEvents.AdVideoListener() {
                        @Override
                        public void onResponse(boolean status, String reason) {
                            if (status) {
                                requestMultipleReward(requestCode);
                            } else {
                                ToastHelper.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String posId) {
                            if (!CheckInManager.getInstance().getNewcomerRule().resultFeedEnabled) {
                                ServiceLocator.getVideoService().preloadFeed(legacyActivityRef.get(), "checkin_result_feed");
                            }
                        }
                    });
                }
                // The click statistic is sent as soon as the claim starts, before its outcome is
                // known.
                sendCheckinStatistics(rewardCoins, "普通签到-翻倍奖励点击");
            } else {
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                // The plain path reschedules the check-in before finishing, just as the close
                // button does.
                resetCheckinState();
                finish();
            }
        });

        // 设置信息流
        if (!CheckInManager.getInstance().getNewcomerRule().multipleFeedEnabled) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode("checkin_multiple_feed");
        }


        // 设置关闭按钮
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeAndFinish);
        // 延时显示关闭按钮
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    private void closeAndFinish() {
        resetCheckinState();
        finish();
    }

    // 发送签到事件
    private void sendCheckinStatistics(int reward, String windowsEvent) {
        // 事件统计：签到弹窗
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceLocator.getUserService().getCoins())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");
        // A zero reward and an empty event are left out of the payload rather than sent as blanks.
        if (reward != 0) {
            statistics.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(windowsEvent)) {
            statistics.params("checkin_event", windowsEvent);
        }
        statistics.send();
    }

    /**
     * Used on the close, continue and failed-claim paths; after a successful claim,
     * RedPacketResultActivity2 reschedules in its own finish.
     */
    private void resetCheckinState() {
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * The extra keys used here must match the ones read in onActivityReady.
     */
    public static void start(Activity activity, int coin, int multiple, String code) {
        Intent intent = new Intent(activity, CheckinMultipleActivity.class);
        activity.startActivity(intent
                .putExtra("rewardCount", coin)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", code)
        );
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Sends the multiple code to "Charge/MultipleDo"; onFinish closes this dialog whatever the
     * outcome, so on success the result page takes its place.
     */
    private void requestMultipleReward(String multipleCode) {
        ApiRequest.ofAsync(ServiceLocator.getShareService().getScope(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject obj) {
                        String reward;
                        String unit;
                        // A null response counts as zero coins and takes the failure path.
                        int coins = obj != null ? obj.optInt("coin") : 0;
                        if (coins > 0) {
                            // Uses the same yuan or coin split as the header, so 30000 shows "3.0"
                            // 元.
                            if (coins > 10000) {
                                reward = String.format(Locale.getDefault(), "%.1f", coins / 10000f);
                                unit = "元";
                            } else {
                                reward = String.format(Locale.getDefault(), "%d", coins);
                                unit = "金币";
                            }
                            RedPacketResultActivity2.launch(legacyActivityRef.get(), reward, unit);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            resetCheckinState();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showToast(msg);
                        resetCheckinState();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }
}
