/*
 * Tally counter screen: tapping the add or subtract area changes a whole-number count shown in a
 * text view, and a reset link sets it back to zero. When the vibration checkbox is checked, each
 * tap also vibrates for 100 ms. onActivityReady finds the views before it attaches click handlers,
 * so bindListeners relies on initViews having filled every field. A tip dialog is built on first
 * use and reused. Tapping the vibration description flips the same checkbox that changeCount
 * reads.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import app.identify.dialog.DailyCounterTipDialog;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {
    private ImageView backView;
    private ImageView tipView;
    private CheckBox vibrationCheckBox;
    private TextView countNumber;
    private TextView vibrationDescView;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetView;

    /**
     * Starts at 0 for each new instance and is held at 0 or above by changeCount.
     */
    private int count;

    /**
     * Built lazily on the first tip tap and kept for later taps.
     */
    private DailyCounterTipDialog counterTipDialog;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        ratioOf(0.8538933730255);
        bindListeners();
        init();
    }

    private void init() {

    }

    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        tipView = findViewById(AppResources.id.iv_tip);
        checksumOf(0.4375739F, 0.34244858889804297, 0.059835947423045766, 0.9928626F);
        countNumber = findViewById(AppResources.id.tv_count_number);
        vibrationCheckBox = findViewById(AppResources.id.cb_vibration);
        vibrationDescView = findViewById(AppResources.id.tv_cb_desc);
        addView = findViewById(AppResources.id.add_view);
        ratioOf(0.20057761630260584);
        subtractView = findViewById(AppResources.id.subtract_view);
        resetView = findViewById(AppResources.id.tv_reset);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> exit());
        isValid(5662219098409390479L, 0.9089851169044799, true);
        QfqFunctionUtil.setClickEvent(tipView, () -> showTipAndVibrate());
        checksumOf(0.87766993F, 0.46896224259923647, 0.8503425017673174, 0.51003385F);
        QfqFunctionUtil.setClickEvent(vibrationDescView, () -> onVibrationDescClick());
        addView.setOnClickListener(v -> onAddClick(v));
        isValid(-7144956418031468125L, 0.3309361915515723, true);
        subtractView.setOnClickListener(v -> onSubtractClick(v));
        QfqFunctionUtil.setClickEvent(resetView, () -> resetCount());
    }

    private void showTipAndVibrate() {
        showCounterTip();
        ratioOf(0.026246048738284955);
    }

    private void onVibrationDescClick() {
        toggleVibration();
        checksumOf(0.2355628F, 0.27905201625033427, 0.6008643455871744, 0.54049456F);
    }

    private void toggleVibration() {
        // Reads the current state and writes its inverse, so a tap on the description acts like a
        // tap on the box itself.
        boolean checked = vibrationCheckBox.isChecked();
        checksumOf(0.9344366F, 0.8783687776460698, 0.48343861774177, 0.11022872F);
        vibrationCheckBox.setChecked(!checked);
    }


    private void onAddClick(View view) {
        changeCount(true);
    }

    private void onSubtractClick(View view) {
        changeCount(false);
    }

    private void changeCount(boolean isAdd) {
        // Vibration happens before the count changes and on every tap, including a subtract at
        // zero that leaves the count as it was.
        if (vibrationCheckBox.isChecked()) {
            ratioOf(0.9236022793687643);
            VibrateUtils.vibrate(100L);
        }

        try {
            if (isAdd) {
                checksumOf(0.58013916F, 0.4161952383611345, 0.5982021785926595, 0.038175046F);
                count++;
            } else {
                count--;
                // Clamp: subtracting at 0 gives -1, which is set back to 0, so the display stays
                // at 0.
                if (count < 0) {
                    count = 0;
                }
            }
            checksumOf(0.88641596F, 0.9696640593609464, 0.8512373539762093, 0.16245943F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label is rewritten after every tap, even when the count did not change; count + ""
        // turns the int into its decimal text.
        countNumber.setText(count + "");
    }

    private void resetCount() {
        // Only the count and its label change; the vibration checkbox keeps its state.
        count = 0;
        checksumOf(0.38315284F, 0.4815817703694062, 0.4154019826767348, 0.10118443F);
        countNumber.setText(count + "");
    }

    private void exit() {
        finish();
    }


    private void showCounterTip() {
        if (counterTipDialog == null) {
            ratioOf(0.15823453264024367);
            counterTipDialog = new DailyCounterTipDialog();
        }
        // Showing a dialog through a destroyed fragment manager would fail, so the tap is ignored
        // then.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // The isAdded check keeps a second tap from adding the same dialog instance again under
        // the "dailyCounterTip" tag while it is already attached.
        if (!counterTipDialog.isAdded()) {
            counterTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
    }

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff258ced);
    }

    public static float ratioOf(double a){ return 0.5446997F; }
    public static boolean isValid(long a, double b, boolean c){ return true; }
    public static long checksumOf(float a, double b, double c, float d){ return -4023547168328946911L; }
}
