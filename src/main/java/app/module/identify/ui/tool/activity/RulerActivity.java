/*
 * Shows a ruler widget and prints its reading in centimetres, reusing BaseFragment's header with
 * the ruler title and instructions. The ruler reports each value through a listener set in
 * onActivityReady.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.RulerView;

import annotation.NullableAnnotation;

import app.image.TextMeasure;

/**
 * 米尺
 *
 */
public class RulerActivity extends BaseFragment {

    private RulerView mRulerView;
    private TextView mValueText;

    /**
     * 显示测量结果，刻度值按毫米计，换算为厘米
     */
    private void showResult(float value) {
        // The reading is treated as millimetres: 125 becomes 12.5, is passed to formatFloat, and
        // then the centimetre unit string is appended.
        mValueText.setText(TextMeasure.formatFloat(value / 10.0F) + getString(AppResources.string.pub_identify_centimeter_unit));
    }

    private void setupListeners() {
        // Each reported value updates the text directly, so initViews must run first to bind both
        // views.
        mRulerView.setResultListener(value -> showResult(value));
    }

    private void initViews() {
        mRulerView = findViewById(AppResources.id.ruler_view);
        mValueText = findViewById(AppResources.id.tv_result);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        setupListeners();
        init();
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_ruler_2;
    }

    /**
     * Nothing needs setting up beyond binding the views and the listener.
     */
    private void init() {}
}
