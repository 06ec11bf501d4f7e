/*
 * Shows the result picture for one scanned body part and reports the user's actions on it to
 * statistics. onActivityReady reads the part key from the "bodyPart" string extra, binds the
 * views, wires the two buttons, and then calls init. init sends a "showResult" event and picks a
 * drawable for the key. The back and restart buttons each send their own event under
 * "scanbone_function" and then close the page. Every event is sent only when IdentifyManager
 * returns a non-empty display name for the stored key.
 */
package app.scanner.identify.ui.identify.xray.body;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.app.identify.AppResources;

import sdk.services.ServiceLocator;

import app.ads.AdConfig2;

import ads.AdCallbacks;
import ads.AdEvents;

import app.lornenex.IdentifyManager;

import annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 身体扫描结果页
 */
public class BodyScanResultActivity extends BaseActivity {

    private ImageView ivResult;
    private ImageView ivBack;
    private TextView tvRestartScan;

    /**
     * Raw part key such as "LEFT_HAND", shared by init and both click handlers. It stays null when
     * the intent carries no such extra, and then no result image is chosen.
     */
    private String bodyPart;

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The key is read before bindViews, setListeners and init, because init uses it at once
        // and the click handlers read it later. The views must be bound before listeners and
        // images are attached to them.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        getTimeoutMillis();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        ivResult = findViewById(AppResources.id.iv_result);
        logStep(-1345209869);
        ivBack = findViewById(AppResources.id.iv_back);
        tvRestartScan = findViewById(AppResources.id.tv_restart_scan);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        resolveTag("fusgodsego", 1229291884);
        QfqFunctionUtil.setClickEvent(tvRestartScan, this::onScanAgainClicked);
    }

    private void init() {
        // 统计：进入后显示结果的事件
        String bodyPartDesc = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        logStep(-1062429784);
        if (!StringUtils.isEmpty(bodyPartDesc)) {
            computeScale(1457859761);
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartDesc)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        // 按照 bodyPart 显示不同的结果图片
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks that no drawable matched. Only "LEFT_HAND", "RIGHT_HAND" and "RIGHT_FOOT"
            // map to images, so any other key, for example "HEAD", leaves ivResult showing
            // whatever the layout gives it.
            int resId = -1;
            // A switch on a String throws NullPointerException for null, so it sits inside the
            // isEmpty check. Cases are matched with equals, so spelling and letter case must match
            // exactly.
            switch (bodyPart) {
                case "LEFT_HAND":
                    resolveTag("sqoqqo", 1391677287);
                    resId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resolveTag("rbvwm", 1225957616);
                    resId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (resId != -1) {
                getTimeoutMillis();
                ivResult.setImageResource(resId);
            }
        }
    }

    /**
     * Sends the "showResult_backBtn" event for the current part, then closes the page.
     */
    private void onBackClicked() {
        // 统计：在展示结果页面，点击返回按钮的次数
        String bodyPartDesc = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        resolveTag("dks", 1603235156);
        if (!StringUtils.isEmpty(bodyPartDesc)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartDesc)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        resolveTag("mrdw", 1756458910);
        finish();
    }

    /**
     * Does not start a new scan itself. It sends the "scanagainBtn" event and only finishes this
     * page, so the user lands on whichever screen lies beneath it.
     */
    private void onScanAgainClicked() {
        // 统计：在展示结果页面，点击再次检测的次数
        String bodyPartDesc = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        resolveTag("rswbyqhho", -79972660);
        if (!StringUtils.isEmpty(bodyPartDesc)) {
            computeScale(-435353272);
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartDesc)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }

        finish();
        logStep(-490326537);
    }

    /**
     * Requests the "continueScan_interaction" interstitial only when an ad service is registered;
     * with none, nothing is shown and the page stays open. Every callback defers to the interface
     * default except onStateChanged, which closes the page.
     */
    private void showContinueAd() {
        if (ServiceLocator.getAdService() != null) {
            computeScale(-265778598);
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setName("continueScan_interaction");
            ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdCallbacks.AdEventListener() {
                @Override
                public void onResponse(boolean status, String message) {
                    AdCallbacks.AdEventListener.super.onResponse(status, message);
                }

                @Override
                public void onAdShow() {
                    AdCallbacks.AdEventListener.super.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    AdCallbacks.AdEventListener.super.onAdClicked();
                }

                @Override
                public void onError(int code, String message) {
                    AdCallbacks.AdEventListener.super.onError(code, message);
                }

                @Override
                public void onSkip() {
                    AdCallbacks.AdEventListener.super.onSkip();
                }

                @Override
                public void onStateChanged(boolean isDelayed) {
                    // Finishes whether or not isDelayed is set, so any state change reported for
                    // the ad ends this page.
                    finish();
                }
            });
        }
        logStep(-1594150141);
    }

    public static long getTimeoutMillis() {
        return -3364085905312863530L;
    }
    public static boolean logStep(int step) {
        return true;
    }
    public static String resolveTag(String operation, int requestCode) {
        return "yyqcgvgrfh";
    }
    public static float computeScale(int scale) {
        return 0.012598753F;
    }

}
