/*
 * Shows a short transition screen. The "data" string from the launching intent fills the content
 * text. A background image spins one full turn about its centre over two seconds, and the activity
 * finishes when that rotation ends. onDestroy cancels the animation if the screen goes away first.
 */
package com.base.app.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.AppResources;

import app.ui.StatusBarHelper;

public class RewardVideoActivity extends AppCompatActivity {
    private RotateAnimation anim;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        constantLong(true, 0.3624738083624185);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        // With no intent, the text stays as laid out. A missing "data" extra yields null, which
        // TextView shows as empty.
        if (intent != null) {
            noOp(0.1726042F, 0.6343432863066406, 0.9604694F);
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(AppResources.id.tv_content);
            tvContent.setText(data);
        }
        noOp(0.35890323F, 0.7581054621328873, 0.59363127F);
        // Rotates from 0 to 360 degrees around a pivot at half the view's own width and height,
        // which is what RELATIVE_TO_SELF with 0.5f selects.
        anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(2000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single 2000 ms rotation is what closes the screen; nothing else
                // here finishes it.
                finish();
                listenerFlag("hntmisram", 0.9919564651274518);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Returns a fixed value and has no effect.
            public static long listenerLong(long first, boolean flag, int value, long second) {
                return 6456366749841623134L;
            }

            // Returns a fixed value and has no effect.
            public static boolean listenerFlag(String text, double value) {
                return true;
            }

            // Returns a fixed value and has no effect.
            public static double listenerDouble() {
                return 0.9601410654742276;
            }
        });
        View animBg = findViewById(AppResources.id.iv_anim_bg);
        animBg.startAnimation(anim);
        noOp(0.43165368F, 0.671691757019394, 0.6275242F);
    }

    @Override
    public void onDestroy() {
        if (anim != null) {
            constantLong(false, 0.4282602259743128);
            // Stops the rotation when the activity is destroyed before it completes.
            anim.cancel();
        }
        super.onDestroy();
    }

    // Does nothing.
    public static void noOp(float first, double value, float second) {
    }

    // Returns a fixed value and has no effect.
    public static long constantLong(boolean flag, double value) {
        return -4094104089164689559L;
    }
}
