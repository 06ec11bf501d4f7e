/*
 * Reads a serialized AdDetail from the launching Intent. If it is present, the dialog shows the
 * coin text with enlarged digits, a spinning circle, an optional total-coin line and an icon. It
 * closes itself after adConfig.time seconds, or after 3 seconds when that value is not positive.
 * If the extra is missing or cannot be read, it closes at once. The countdown runs on a
 * WeakHandler that onDestroy clears, along with the circle animation. Back presses are ignored, so
 * only the timer closes the dialog.
 */
package com.adsdk.core.ad.activity.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import ad.reward.model.AdDetail;

import ads.adapter.AdManager2;

import app.util3.ImageLoader;
import app.util3.AdUtils;

import codec.StringDecoder;

import ad.mediation.WeakHandler;

/**
 * 金币奖励弹框：显示旋转光圈、金币数量及总金币，倒计时结束后自动关闭
 */

public class CoinRewardDialog extends AppCompatActivity {

    private ImageView circleIcon, coinIcon;

    private TextView coinText, totalCoinText, videoTipText;

    private AdDetail rewardInfo;

    /**
     * Set only when reward info is present, and reset to null in onDestroy after its pending
     * messages are removed.
     */
    private WeakHandler countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readRewardInfo();
        if (rewardInfo == null) {
            closeDialog();
        } else {
            bindViews();
            populateViews();
            // Example: a time of 5 gives a 5000 ms delay, while 0 or a negative value keeps the
            // 3000 ms default.
            int countdown = 3;
            if (rewardInfo.adConfig.time > 0) {
                countdown = rewardInfo.adConfig.time;
            }

            countdownTimer = new WeakHandler();
            // The Runnable holds the activity, and onDestroy removes it so dismiss does not run
            // after destruction.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(CoinRewardDialog.this);
                }
            }, countdown * 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }

        if (countdownTimer != null) {
            WeakHandler dismissHandler = countdownTimer;
            // Passing null removes every pending callback and message on the handler.
            dismissHandler.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
    }

    private void bindViews() {
        circleIcon = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);

        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE, unlike GONE, keeps the tip's space in the layout.
        if (AdUtils.isAdEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {
        applyCoinTextStyle();

        // animate circle
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 3.5 seconds, repeated until onDestroy clears the animation.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(rotateAnimation);

        // total coin text
        if (rewardInfo.accountInfo != null) {
            // Order of precedence is accountDesc first, then the user provider's coin count,
            // otherwise the line is hidden. Both shown forms carry the same decoded prefix.
            if (!AdUtils.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                String payload = rewardInfo.accountInfo.accountDesc;
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + payload);
            } else if (AdManager2.getUserProvider() != null && AdManager2.getUserProvider().getUserInfo() != null) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getUserProvider().getUserInfo().getCoin());
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // icon image
        if (rewardInfo.icon != null &&
                !AdUtils.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            // Image loading errors are printed and ignored, so coinIcon keeps whatever image the
            // layout gives it.
            try {
                ImageLoader.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyCoinTextStyle() {
        // Example: preDesc "Get ", number "100" and unit "coins" give "Get 100coins".
        String value = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder spannable = new SpannableStringBuilder(value);
        // Every ASCII digit anywhere in the string is enlarged, including digits inside preDesc or
        // unit. Example: a 40 px text size gives 56 px digits.
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if ((ch >= '0') && (ch <= '9')) {
                AbsoluteSizeSpan size = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4F));

                spannable.setSpan(size, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!AdUtils.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            // Shrinks the whole preDesc range, from 0 to its length, to 0.8 times the size; at 40
            // px that is 32 px.
            AbsoluteSizeSpan size = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8F));
            spannable.setSpan(size, 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannable);
    }

    private void readRewardInfo() {
        try {
            // A missing extra or a failed cast leaves rewardInfo null, and onCreate then closes
            // the dialog.
            rewardInfo = (AdDetail) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The countdown Runnable closes the dialog through this method.
     */
    public static void dismiss(CoinRewardDialog dialog) {
        dialog.closeDialog();
    }

    private void closeDialog() {
        finish();
        // Called after finish, so it sets the exit transition using the same fade pair as the
        // entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * The empty override ignores the back key, leaving the countdown as the only way out.
     */
    @Override
    public void onBackPressed() {

    }

}
