/*
 * Shows the final reward amount and unit, passed in as ready-made strings, together with the
 * user's balance. A short countdown runs before the collect button gets its handler. Collecting
 * closes the screen, with a fullscreen ad first when the check-in setting asks for it. Finishing
 * always reschedules the next check-in through the overridden finish.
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
import app.ui.base.BaseActivity;
import app.pub.newcomer.R;
import torravan.ayjjj0.wmey3.nativead.FeedAdView;

import sdk.services.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultActivity2 extends BaseActivity {

    /**
     * Seconds left, shared by onActivityReady and the countdown runnable that decrements it.
     */
    private int countdown;

    /**
     * Amount and unit arrive already formatted by the caller, for example "2.5" and "元".
     */
    public static void launch(Activity activity, String money, String unit) {
        activity.startActivity(new Intent(activity, RedPacketResultActivity2.class)
                .putExtra("rewardCount", money)
                .putExtra("rewardUnit", unit)
        );
    }

    public static void launchCoin(Activity activity, String count) {
        launch(activity, count, "金币");
    }

    @Override
    public void finish() {
        super.finish();
        // Placing the reschedule here covers both the ad callback and a direct close, since both
        // end in finish.
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back, which together with the empty onBackPressed leaves the buttons as the
        // only exit.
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
        String money = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        boolean fullscreen = CheckInManager.getInstance().getSetting().isFullscreen();
        // launch never puts "countdown", so the default of 1 applies: one tick shows "红包到账中(1s)",
        // drops to 0, and a second later the button is enabled.
        countdown = getIntent().getIntExtra("countdown", 1);
        // 设置标题
        setTextById(R.id.tv_title, "获得奖励");
        // 设置奖励数额
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // 设置金币余额文字
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getUserService().getCoins(), ServiceLocator.getUserService().getCashBalance()));

        ImageView ivAction = findViewById(R.id.btn_action);


        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // The first tick runs through the view's post; later ticks are re-posted on the
            // activity handler once a second until countdown reaches 0.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        //更新倒计时
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        // 设置按钮状态
                        ivAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The collect handler is attached only when the countdown ends; this code
                        // sets none on the button before then.
                        QfqFunctionUtil.setClickEvent(ivAction, () -> onCloseClick(fullscreen));
                        // 恢复关闭按钮
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            // The close button repeats the collect button's click, so both follow the same
            // ad-then-finish path.
            ivAction.performClick();
        });

        // 设置信息流
        if (!CheckInManager.getInstance().getNewcomerRule().resultFeedEnabled) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode("checkin_result_feed");
        }
        // 关闭场景的插屏
        if (fullscreen) {
            // Preloading here lets the closing ad be ready by the time the button is tapped.
            ServiceLocator.getVideoService().preloadFullscreen(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClick(boolean isFullSceen) {
        if (isFullSceen) {
            // finish runs in the callback whether or not the ad succeeded.
            ServiceLocator.getAdService().loadFullscreenVideoAd(new AdConfig2(legacyActivityRef.get())
                            .setName("checkin_close_fullscreen")
                            .setShowTitle(false),
                    (success, message) -> finish()
            );
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }
}
