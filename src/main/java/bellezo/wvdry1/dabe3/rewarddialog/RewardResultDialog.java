/*
 * Shows a reward result popup as a transparent activity built from a JSON model passed in the
 * intent, with a close icon, a main button, the reward amount and a feed ad. start and
 * startWithCallback both pass AdRewardInfo.toString() as the model. startWithCallback also
 * registers the callback with RewardTracker under a flag and puts the flag in the intent, so
 * returnResult can report the chosen action's data through RewardTracker.reportTrack. The back key
 * is swallowed, so the popup closes only through its close icon or main button, and both paths end
 * in returnResult and finish.
 */
package bellezo.wvdry1.dabe3.rewarddialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.main.AppResources;
import org.app.core.base.BaseActivity;
import sdk.ads.core.widget.FeedAdView;

import ad.callback.AdRewardInfo;
import ad.callback.MessageCallback;

import tracking.RewardTracker;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果
 */
public class RewardResultDialog extends BaseActivity {

    /**
     * 模型
     */
    private JSONObject modelJson;

    /**
     * 倒计时
     */
    private int countdown = 3;

    /**
     * 是否可关闭
     */
    private boolean closeVisible;

    /**
     * 文案 1
     */
    private String closeText;

    /**
     * 文案 2
     */
    private String secondaryText;

    /**
     * 操作数据
     */
    private String actionData;

    /**
     * 显示
     * @param activity 当前 Activity
     * @param result 信息
     */
    public static void start(Activity activity, AdRewardInfo result) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        // initData parses this string back as a JSONObject. No source flag is added here, so
        // returnResult reports nothing for popups opened this way.
        intent.putExtra("ext_popwindow_model", result.toString());
        activity.startActivity(intent);
    }

    /**
     * 显示（回调）
     * @param activity 当前 Activity
     * @param result 信息
     * @param flag 标识
     * @param callback 回调
     */
    public static void startWithCallback(Activity activity, AdRewardInfo result, String flag, MessageCallback callback) {
        // The callback is registered under flag before the popup starts; returnResult later
        // reports to the same flag.
        RewardTracker.startTracking(flag, callback::onMessage);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", result.toString());
        intent.putExtra("ext_popwindow_from", flag);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // A parse failure leaves modelJson null, and the check below then closes the popup
            // instead of showing empty views.
            modelJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (modelJson == null) {
            finish();
            return;
        }
        setupViews();
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        TextView multiTv = findViewById(AppResources.id.tv_positive_text);
        LinearLayout receiveBtn = findViewById(AppResources.id.btn_positive);
        View closeView = findViewById(AppResources.id.iv_close);
        setTextViewText(AppResources.id.tv_title, modelJson.optString("title", "恭喜获得"));

        // topCloseButton takes precedence over closeButton. With neither, countdown stays 3, the
        // close icon stays hidden, and closeText, secondaryText and actionData stay null.
        JSONObject closeButton = modelJson.optJSONObject("topCloseButton");//关闭按钮点击动作
        if (closeButton == null) {
            closeButton = modelJson.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // Only a value of 1 shows the close icon from the start; any other or missing value
            // hides it until one of the countdown paths below reveals it.
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            secondaryText = closeButton.optString("text2");
            actionData = closeButton.optString("data");
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::dismissWithoutResult);

        boolean hasReward = modelJson.optInt("hasReward") == 1;//本次是否获得奖励
        // Spaces are removed before the plus check: count " 50" becomes "50", gets a "+" prefix,
        // and with unit "pts" the view shows "+50pts".
        String rewardCount = modelJson.optString("rewardCount").replaceAll(" ", "");//获得奖励的数量
        if (hasReward) {//有奖励
            String rewardUnit = modelJson.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");//添加+符号
            }
            builder.append(rewardCount);
            // The unit is drawn at an absolute 20 dp (the dip flag is true), while the number
            // keeps the layout's text size.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setTextViewText(AppResources.id.tv_reward, builder);
        } else {
            setTextViewText(AppResources.id.tv_reward, modelJson.optString("desc", ""));//没有把奖励数据作为描述
        }

        JSONObject buttonInfo = modelJson.optJSONObject("topButtonInfo");//激励视频主按钮信息
        if (buttonInfo != null) {//有激励视频主按钮信息
            int multipleCount = buttonInfo.optInt("multipleCount");//视频翻倍的次数
            findViewById(AppResources.id.iv_video).setVisibility(buttonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            multiTv.setText(buttonInfo.optString("text", "奖励翻倍"));//激励视频按钮的文案
            // multipleCount 2 shows "X2倍"; a missing multipleCount shows "X0倍".
            setTextViewText(AppResources.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            receiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // If the close icon starts hidden, it appears after countdown seconds (time 3 gives
            // 3000 ms). If countdown is 0 or less and visible is not 1, it does not appear in this
            // branch.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(receiveBtn, () -> returnResultFromJson(buttonInfo));
        } else {//走关闭按钮配置逻辑
            // Without main button info, the main button becomes a countdown. Each tick shows
            // closeText with the seconds left on a dark background and schedules itself again 1 s
            // later. At 0 it shows the close icon, switches to secondaryText and the normal
            // background, and only then installs the click handler. For example, countdown 3 shows
            // (3s), (2s) and (1s), then reaches the final state about 3 s after the first tick.
            multiTv.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        multiTv.setText(String.format("%s (%ds)", closeText, countdown));
                        receiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        multiTv.setText(secondaryText);
                        receiveBtn.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(receiveBtn, () -> returnResult(actionData));
                    }
                }
            });
        }

        ((FeedAdView) findViewById(AppResources.id.view_feed)).setAdCodeAndLoad(modelJson.optString("adCode"), modelJson.optInt("noCache", 0) == 0);//信息流广告
    }

    /**
     * 返回结果（结果取自 JsonObject）
     */
    private void returnResultFromJson(JSONObject object) {
        // The main button forwards its own data field, which is an empty string when missing.
        String jsonData = object.optString("data");
        returnResult(jsonData);
    }

    /**
     * 返回结果（不要奖励数据）
     */
    private void dismissWithoutResult() {
        // The close icon passes empty data instead of any configured action.
        returnResult("");
    }

    /**
     * 返回结果
     */
    private void returnResult(String jsonData) {
        String flag = "";
        if (getIntent() != null) {
            flag = getIntent().getStringExtra("ext_popwindow_from");
        }
        // Popups opened with start carry no flag, so they finish without reporting anything.
        if (!TextUtils.isEmpty(flag)) {
            RewardTracker.reportTrack(flag, jsonData);//返回数据
        }
        finish();
    }
}
