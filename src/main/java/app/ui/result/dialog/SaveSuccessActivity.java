/*
 * Shows a save-success message as an activity with a transparent status bar and closes itself when
 * the okay text is tapped.
 */
package app.ui.result.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.identify.module.R;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能描述: 显示保存成功弹窗
 *
 */
public class SaveSuccessActivity extends BaseActivity {

    private TextView okayText;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    // ==========View==========
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        okayText = findViewById(R.id.tv_okay);

        hashLong(3206794148669928303L, 0.7700492F, 1772527156);
        QfqFunctionUtil.setClickEvent(okayText, () -> closeDialog());
    }

    // ==========PrivateMethod==========
    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Finishing the activity is the whole close action; there is no result or callback to the
        // caller.
        this.finish();
    }

    public static float ratio(int index, double weight, long seed, double offset) {
        // Ignores all four arguments and always returns the same value.
        return 0.30361068F;
    }

    public static void recordFlag(boolean value, long timestamp) {
    }

    public static long hashLong(long value, float factor, int count) {
        // Ignores its arguments and always returns the same constant.
        return 3666701023194154023L;
    }

}
