/*
 * Drives the device torch from a full-screen page with a switch and an SOS button. The switch
 * turns the torch steadily on or off, while SOS starts a Timer that flips the torch every 500 ms
 * on the UI thread. Both paths share sosRunning, flashOn and the timer fields. Any switch change
 * first calls turnOffFlash, which cancels SOS, so a switch change always leaves SOS stopped.
 * onDestroy turns the torch off and cancels the timer.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;

import java.util.Timer;
import java.util.TimerTask;

import annotation.NullableAnnotation;

import app.image.TorchController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 *
 */
public class FlashlightActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView flashImage;
    private CheckBox switchBox;
    private TextView sosButton;
    private ConstraintSet constraintSet;
    private TorchController flashController;
    /**
     * True while the SOS timer is running; toggleSos reads it to choose between starting and
     * stopping.
     */
    private boolean sosRunning = false;
    private Timer blinkTimer;
    private TimerTask blinkTask;
    /**
     * Tracks the phase of the SOS blink. turnOffFlash does not reset it, so a restarted blink
     * continues from the last phase.
     */
    private boolean flashOn = false;

    @Override
    public int getStatusBarColor() {
        // A colour int of 0 is fully transparent, which lets the layout show through the status
        // bar.
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * 初始化
     */
    private void init() {
        flashController = new TorchController();
    }

    /**
     * 绑定控件
     */
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        rootLayout = findViewById(AppResources.id.cl_parent);
        flashImage = findViewById(AppResources.id.iv_flash);
        switchBox = findViewById(AppResources.id.cb_switch_status);
        sosButton = findViewById(AppResources.id.tv_sos);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pushes the back button below the status bar. For example, a 72 px status bar plus 15 dp
        // (45 px at 3x density) gives a 117 px top margin.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 初始化监听器
     */
    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(backButton, this::onCloseClick);
        switchBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Clears any SOS blink and turns the torch off before the new state is applied.
                turnOffFlash();

                if (flashController != null) {
                    // On devices without a flash, only the image changes.
                    if (flashController.hasFlash(FlashlightActivity.this)) {
                        if (b) {
                            flashController.turnTorchOn(FlashlightActivity.this);
                        } else {
                            flashController.stopTorch();
                        }
                    }
                }

                // The image follows the switch whether or not a flash exists.
                flashImage.setImageResource(b ? AppResources.drawable.pub_identify_4_flash_light_turn_on : AppResources.drawable.pub_identify_4_flash_light_turn_off);
            }
        });
        QfqFunctionUtil.setClickEvent(sosButton, this::toggleSos);
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        finish();
    }

    /**
     * 关闭闪光灯
     */
    private void turnOffFlash() {
        stopBlink();
        sosRunning = false;

        if (flashController != null) {
            flashController.stopTorch();
        }

        flashImage.setImageResource(AppResources.drawable.pub_identify_4_flash_light_turn_off);
    }

    /**
     * 开启sos闪光灯
     */
    private void startBlink() {
        blinkTimer = new Timer();
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's background thread, so the torch and image
                // changes are posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (flashController != null) {
                        if (flashController.hasFlash(FlashlightActivity.this)) {
                            if (flashOn) {
                                flashController.stopTorch();
                            } else {
                                flashController.turnTorchOn(FlashlightActivity.this);
                            }
                        }
                    }

                    // The phase flips on every tick, so the torch stays on for 500 ms and off for
                    // 500 ms.
                    flashOn = !flashOn;
                    flashImage.setImageResource(flashOn ? AppResources.drawable.pub_identify_4_flash_light_turn_on : AppResources.drawable.pub_identify_4_flash_light_turn_off);
                });
            }
        };
        // The first toggle comes after 500 ms, then one follows every 500 ms at a fixed rate.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    /**
     * 关闭sos
     */
    private void stopBlink() {
        if (blinkTimer != null) {
            // A cancelled Timer cannot be reused, so startBlink creates a new one each time, and
            // the fields are cleared here.
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    private void toggleSos() {
        if (sosRunning) {
            // Stopping SOS goes through turnOffFlash, which also turns the torch off and shows the
            // off image. The switch's checked state is not touched.
            turnOffFlash();
        } else {
            sosRunning = true;
            startBlink();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Turning the torch off and cancelling the timer here means neither keeps running after
        // the page is gone.
        if (flashController != null) {
            flashController.stopTorch();
        }
        stopBlink();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Listeners are attached before flashController exists, which is why they null-check it.
        initViews();
        setupListeners();
        init();
    }
}
