/*
 * Shows a prompt offering a reward ad, and reports the user's choice to the caller through the
 * activity result code. Tapping the operation area logs a "viewBtn" statistic. If an ad service
 * exists, it then asks IdentifyManager for reward ad 12 and returns 701 and finishes once the
 * listener responds. Tapping the think-again text logs "closeBtn", returns 702 and finishes
 * straight away.
 */
package app.scan.identify.ui.identify.count.page;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdEvents;
import annotations.NullableAnnotation;
import app.ui.base.BaseActivity;
import app.scan.identify.AppResources;
import app.lornenex.IdentifyManager;
import sdk.services.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;

    private TextView thinkAgainView;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views must be bound first, because bindListeners hands these fields to setClickEvent.
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    private void bindViews() {
        operationLayout = findViewById(AppResources.id.cl_operation);
        thinkAgainView = findViewById(AppResources.id.tv_think_again);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onCloseClicked);
    }

    private void init() {

    }

    private void onViewClicked() {

        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();

        // Without an ad service the tap only logs the statistic: no result is set and the page
        // stays open.
        if (ServiceLocator.getAdService() != null) {
            // 其余回调使用接口的默认实现
            IdentifyManager.getInstance().showRewardAd(12, CountAdTipActivity.this, new AdEvents.AdVideoListener() {
                @Override
                public void onResponse(boolean isSuccess, String msg) {
                    setResult(701);
                    finish();
                }
            });
        }
    }

    private void onCloseClicked() {

        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // 702 lets the caller tell a dismissal apart from the 701 set after the ad.
        setResult(702);
        finish();

    }
}
