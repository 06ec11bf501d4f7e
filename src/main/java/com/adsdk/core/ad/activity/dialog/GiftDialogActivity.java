/*
 * Shows a full-screen gift pop-up built from a serialized AdResponse passed in the launching
 * Intent. It displays the response's two texts and an optional gift image over an endlessly
 * rotating circle. The page closes itself after a configured timeout. If the extra is missing or
 * unreadable, the page closes at once. The back key is ignored, so the timeout is the only exit in
 * this code. onDestroy stops the animation and clears pending timer posts.
 */
package com.adsdk.core.ad.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import ad.reward.model.AdResponse;

import app.util3.ImageLoader;
import app.util3.AdUtils;

import codec.StringDecoder;

import ad.mediation.WeakHandler;

public class GiftDialogActivity extends AppCompatActivity {

    private ImageView circleView;    // 旋转图片
    private ImageView giftView;      // 礼物图标
    private TextView titleView;      // 标题
    private TextView tipView;        // 提示

    private WeakHandler timer;
    private AdResponse adData;       // 弹窗数据

    @Override
    public void onCreate(Bundle s) {
        // This is called before super.onCreate so the fade applies to the opening transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(s);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        // 读取 Intent 数据
        readIntent();

        if (adData != null) {
            bindViews();
            showContent();

            // 到时自动关闭，默认 3 秒
            int sec = adData.adConfig.time > 0 ? adData.adConfig.time : 3;
            timer = new WeakHandler();
            timer.postDelayed(this::onTimeout, sec * 1000L);
        } else {
            close();
        }
    }

    /** 读取 Intent 中的弹窗数据 */
    private void readIntent() {
        try {
            Intent intent = getIntent();
            // Any exception, including a ClassCastException when the extra is another type, leaves
            // adData null, and onCreate then closes the page.
            adData = (AdResponse) intent.getSerializableExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (Exception ignored) {}
    }

    /** 绑定视图 */
    private void bindViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        if (AdUtils.isAdEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tip's layout space, so the rest of the layout does not shift
            // when ads are disabled.
            tipView.setVisibility(View.INVISIBLE);
        }
    }

    /** 展示内容 */
    private void showContent() {
        titleView.setText(adData.text1);
        tipView.setText(adData.text2);

        // 旋转动画
        Animation rotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        // The circle makes one full turn every 3.5 seconds and keeps repeating until onDestroy
        // clears it. The linear interpolator keeps the speed constant.
        rotate.setDuration(3500);
        rotate.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotate);

        // 加载礼物图
        AdResponse.Icon ic = adData.icon;
        // Loading is skipped when the icon or its URL is absent, which leaves giftView as inflated
        // from the layout.
        if (ic != null && !AdUtils.isNullOrEmpty(ic.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftView, adData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onTimeout() {
        close();
    }

    private void close() {
        finish();
        // The fade is applied after finish so the closing transition matches the opening one.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The infinite rotation is cleared explicitly because nothing else here stops it.
        if (circleView != null) circleView.clearAnimation();
        if (timer != null) {
            // Passing null asks the handler to drop every pending post, including the onTimeout
            // callback, so close cannot run after destruction.
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
    }
}
