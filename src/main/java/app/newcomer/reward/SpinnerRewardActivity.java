/*
 * Shows the text passed in the "data" extra over a background that turns one full circle in two
 * seconds, then closes itself when the rotation ends. The back key is consumed, so the rotation
 * cannot be cut short by back.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.pub.newcomer.R;

import annotation.NullableAnnotation;

// 显示传入的文字，背景旋转一圈后自动关闭
public class SpinnerRewardActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    public void onActivityReady(@Nullable @NullableAnnotation Bundle state) {
        Intent intent = getIntent();
        // With no intent, the text view keeps its layout default.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        // Rotates from 0 to 360 degrees around the view's own center, given by the 0.5 relative
        // pivots.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the animation is the only place this screen finishes itself.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }
}
