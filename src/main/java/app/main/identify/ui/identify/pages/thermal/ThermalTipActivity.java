/*
 * Shows a tip screen offering a rewarded video before the thermal feature. Tapping outside the
 * content or pressing leave just finishes the screen. Pressing watch requests reward ad 14 through
 * IdentifyManager; when the ad reports back, the screen shows the ThermalGuide and then finishes.
 */
package app.main.identify.ui.identify.pages.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.main.identify.R;

import annotation.NullableAnnotation;

import ads.AdEvents;

import app.lornenex.IdentifyManager;
import app.lornenex.ThermalGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity extends BaseActivity {
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchButton;
    private TextView leaveButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        bindViews();

        setupListeners();


        init();
    }

    private void init() {

    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchButton = findViewById(R.id.tv_watch);
        leaveButton = findViewById(R.id.tv_leave);
    }

    private void setupListeners() {
        // Consumes clicks on the content so they do not reach the parent and close the page
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {

        });

        // A tap on the outer layout closes the screen; clicks on the content area are absorbed by
        // its own listener above.
        QfqFunctionUtil.setClickEvent(parentLayout, () -> dismissTip());

        QfqFunctionUtil.setClickEvent(leaveButton, () -> closeTip());

        QfqFunctionUtil.setClickEvent(watchButton, () -> showRewardAd());
    }

    private void closeTip() {
        finish();
    }

    private void showRewardAd() {
        IdentifyManager.getInstance().showRewardAd(14, this, new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String response) {
                ThermalGuide.getInstance().showGuide(ThermalTipActivity.this, false);
                finish();
            }
        });
    }

    private void dismissTip() {
        finish();
    }
}
