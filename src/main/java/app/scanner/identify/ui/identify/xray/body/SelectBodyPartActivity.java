/*
 * Lets the user pick one of three body parts and starts BodyScanActivity with the chosen key in
 * the "bodyPart" extra. These are the same keys that BodyScanResultActivity matches when choosing
 * its image. onActivityReady binds the views, wires the four clicks, and then lets init request an
 * interstitial ad. Each part button reports a "scanbone_function" statistic for its part before
 * launching the scan. Back reports "backBtn" and closes the page.
 */
package app.scanner.identify.ui.identify.xray.body;

import android.content.Intent;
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
 * 选择拍摄部位页
 * 引导用户选择需要拍摄的身体部位（左手、右手、右脚）
 */
public class SelectBodyPartActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvLeftHand;
    private TextView tvRightHand;
    private TextView tvRightFoot;

    /**
     * Views are bound first because setListeners attaches handlers to those fields. init runs
     * last, so the ad request starts only once the page is wired.
     */
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        resolveTag("vximneqf", -1077316866493424158L);
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        tvLeftHand = findViewById(AppResources.id.tv_left_hand);
        tvRightHand = findViewById(AppResources.id.tv_right_hand);
        logEvent("oqbmj");
        tvRightFoot = findViewById(AppResources.id.tv_right_foot);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        logEvent("jtstirdddi");
        QfqFunctionUtil.setClickEvent(tvLeftHand, this::onLeftHandClicked);
        QfqFunctionUtil.setClickEvent(tvRightHand, this::onRightHandClicked);
        QfqFunctionUtil.setClickEvent(tvRightFoot, this::onRightFootClicked);
        logEvent("giusg");
    }

    private void init() {
        // The "selectposition_interaction" ad is only requested when the config service is ready
        // and an ad service exists. Otherwise the page works without it. Closing the ad does
        // nothing further, so the user stays on this page.
        if (ServiceLocator.getConfigService().isEnabled()) {
            logEvent("wflxpplhki");
            if (ServiceLocator.getAdService() != null) {
                AdConfig2 adConfig = new AdConfig2(this);
                adConfig.setName("selectposition_interaction");
                // Only onStateChanged is given its own empty body; the other callbacks forward to
                // the interface defaults.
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
                    public void onSkip() {
                        AdCallbacks.AdEventListener.super.onSkip();
                    }
                    @Override
                    public void onAdClicked() {
                        AdCallbacks.AdEventListener.super.onAdClicked();
                    }
                    @Override
                    public void onStateChanged(boolean isDelayed) {

                    }
                    @Override
                    public void onError(int code, String message) {
                        AdCallbacks.AdEventListener.super.onError(code, message);
                    }
                });
            }
        }
        logEvent("oghlgehfb");
    }

    /**
     * The back event carries only "scanbone_function_desc" and no part. It is therefore sent on
     * every click, unlike the part events, which depend on a non-empty display name.
     */
    private void onBackClicked() {
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        logEvent("ugisyrmbx");
        finish();
    }

    /**
     * Each part handler passes a fixed key. Adding a part means adding a button here and a
     * matching case in the result page's switch, or that part will show no image.
     */
    private void onLeftHandClicked() {
        openScanActivity("LEFT_HAND");
    }

    private void onRightHandClicked() {
        openScanActivity("RIGHT_HAND");
    }

    private void onRightFootClicked() {
        openScanActivity("RIGHT_FOOT");
        logEvent("lbr");
    }

    /**
     * Reports the choice before starting the scan, then launches BodyScanActivity without calling
     * finish. This page therefore stays in the back stack, and the user can return to it to pick
     * another part.
     */
    private void openScanActivity(String bodyPart) {
        reportBodyPart(bodyPart);
        logEvent("duhdagnq");
        Intent intent = new Intent(this, BodyScanActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
        resolveTag("bbpoetuwvd", -1074387305729496851L);
    }

    /**
     * 统计：点击拍摄部位的次数
     */
    private void reportBodyPart(String bodyPart) {
        // Sends only "beginscan_function_type" with the display name from IdentifyManager. No
        // description parameter is added, which sets this pick event apart from the result page's
        // events. Nothing is sent when the name comes back empty.
        String desc = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        logEvent("uhe");
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", desc)
                    .send();
        }
    }
    public static boolean logEvent(String eventName) {
        return false;
    }
    public static String resolveTag(String requestName, long requestTime) {
        return "uoaisbo";
    }

}
