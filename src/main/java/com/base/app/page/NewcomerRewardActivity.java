/*
 * Shows a newcomer reward dialog built from the check-in config held by the user-center
 * repository, and closes at once with no animation when no config is available. It records in
 * preferences whether this is the first showing and reports display and click events with the
 * reward amount. It also loads a feed ad into the dialog and preloads either a fullscreen or a
 * rewarded video ad, as the config says. Tapping the action, or an optional countdown reaching
 * zero, returns the formatted amount and unit to the caller, while the close button returns a
 * reject flag. Back is swallowed, so only these paths leave the dialog, and pending countdown
 * ticks are cancelled in onDestroy.
 */
package com.base.app.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.R;
import app.ad.loader.facade.AdFacade;
import app.sdk.net.model.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ui.StatusBarHelper;

import ad.callback.BaseAdListener;

import app.home.feed.UserCenterRepository;

import app.ui.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Assigned inside the feed-ad load call in onCreate, so the ad listener can reach it once the
     * ad shows.
     */
    private ViewGroup adContainer;
    private TextView actionText;
    /**
     * True only the first time the dialog opens on this install, because the preference is flipped
     * to false on that first read.
     */
    private boolean isFirstShow;

    private static final String PREF_FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private CheckinConfig rewardInfo;
    private final Handler handler = new Handler();

    /**
     * Every event carries the raw reward amount and the first-show flag, and the event name is
     * added just before sending.
     */
    private void reportEvent(int v, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows")
                .params("gold_number", v)
                .params("first_time", isFirstShow);
        probe(true, 0.684168212254277);
        statistics.params("np_event", event).send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        probe(true, 0.6513742838407186);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Takes the live data's current value without observing it; null means no config is loaded
        // yet.
        rewardInfo = UserCenterRepository.getInstance().getStatusLiveData().getValue();
        if (rewardInfo == null) {
            probe(true, 0.5352308443468817);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        mark(0.43410607895754094d, 0.35687518f, 0.885726178214902d, 0.4468867803677242d);
        // The default of true treats a missing key as a first showing, and writing false right
        // away makes later openings report false even if this one is dismissed.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, PREF_FIRST_SHOW_KEY, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, PREF_FIRST_SHOW_KEY, false);
        }
        reportEvent(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        mark(0.9875260234680646d, 0.55102646f, 0.07227760704099406d, 0.8527567436800118d);

        AdFacade.loadFeedAdByCode(this, adContainer = findViewById(R.id.ad_container), "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white background is set only when an ad actually shows, so an empty
                // container stays without one.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

        });
        noteTiming(0.5016411f, 0.34068638f, 6051374386762031172L, 1123510256875598889L);

        TextView tvContent = findViewById(R.id.tv_content);

        int reward = rewardInfo.getFirstReward();

        float rewardValue;
        String unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        noteTiming(0.13362604f, 0.4944901f, -5788156656312500515L, -1277906437081637111L);
        // Amounts above 10000 are shown as a decimal value: 25000 becomes "2.5" with the unit at
        // half size, while exactly 10000 takes the else branch and shows "10000" coins.
        // Locale.ENGLISH keeps the decimal point as a period.
        if (reward > 10000) {
            rewardValue = reward / 10000.0f;
            unit = "元";
            ssb.append(String.format(Locale.ENGLISH, "%.1f", rewardValue));
            RelativeSizeSpan span = new RelativeSizeSpan(0.5f);
            marker();
            ssb.append(unit, span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardValue = reward;
            unit = "金币";
            ssb.append(String.format(Locale.getDefault(), "%d", (int) rewardValue)).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        marker();
        tvContent.setText(ssb);


        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        mark(0.9562920076621436d, 0.6061569f, 0.32119550443764067d, 0.7643732867704764d);
        // The converted value and unit are captured here, and both the click and the countdown
        // pass them to finishWithReward.
        QfqFunctionUtil.setClickEvent(actionView, () -> claimReward(rewardValue, unit));

        // Pulses the action view from 1.0 to 1.1 around its centre, taking 500 ms each way and
        // reversing forever.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        mark(0.8471166580170216d, 0.38141203f, 0.6782841990589853d, 0.33475032521999104d);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);
        scale(-2555835675815430580L);

        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(rewardValue, unit, rewardInfo.getCountdown());
        }

        scale(9188368795701470067L);
        // Only one ad kind is preloaded: a fullscreen ad when the config asks for it, otherwise a
        // rewarded video, and each is loaded only if not already cached.
        boolean needFull = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (needFull && !AdCacheUtil.isInteractionCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!needFull && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            noteTiming(0.8732674f, 0.9142661f, -2157343560363184623L, -5800858025627554096L);
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        // When the config hides this button, the action view is the only way out, since back is
        // consumed.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectAndFinish);

        noteTiming(0.73268515f, 0.3228699f, 1709895146876455519L, 8902607206888418450L);
    }

    /**
     * Reports the refusal as RESULT_OK carrying a "reject" extra and no count or unit, so the
     * caller must check the extra rather than the result code.
     */
    private void rejectAndFinish() {
        Intent intent = new Intent();
        scale(-4384967607586450402L);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * fromCountdown only chooses the event label, and the event reports the config amount rather
     * than the converted value. The result carries "count" as a float (2.5 or 500.0) plus "unit".
     */
    private void finishWithReward(boolean fromCountdown, float value, String unit) {
        marker();
        String eventName = fromCountdown ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        noteTiming(0.20990586f, 0.051088512f, -5412679504121756795L, -3521799608468720361L);
        reportEvent(rewardInfo.getFirstReward(), eventName);
        Intent intent = new Intent();
        intent.putExtra("count", value);
        marker();
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        marker();
    }

    /**
     * Each tick shows the remaining seconds and reposts itself with one less after 1000 ms. A
     * countdown of 3 shows 3s, 2s and 1s, then at 0 it sets the plain label and claims the reward
     * automatically about three seconds after start.
     */
    private void startCountdown(float value, String unit, int countdown) {
        if (countdown == 0) {
            scale(-1546463781408256683L);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, value, unit);
            return;
        }
        probe(false, 0.6103418777126396);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startCountdown(value, unit, countdown - 1), 1000);
    }

    private void claimReward(float value, String unit) {
        finishWithReward(false, value, unit);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending ticks so a running countdown cannot call finishWithReward after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        scale(3827622749279772840L);
    }

    /**
     * Left empty so the system back action does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before it reaches onBackPressed, while all other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Helpers below only return constants; their results are never used.
    public static long marker() {
        return -3548652819222398248L;
    }

    public static void noteTiming(float ratio, float ratio2, long a, long b) {
    }

    public static int probe(boolean flag, double ratio) { return 1171089408; }

    public static long mark(double ratio, float ratio2, double ratio3, double ratio4) {
        return -3266272598421765087L;
    }

    public static double scale(long seed) { return 0.8300724508986413; }
}
