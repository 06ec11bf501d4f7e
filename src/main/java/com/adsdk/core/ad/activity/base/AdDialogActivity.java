/*
 * Loads one ad through AdFactory, shows it in a caller-supplied container, and reports user
 * actions tagged with posId. Subclasses supply the four lifecycle callbacks, and showAd drives
 * them. It calls onAdLoaded as soon as a controller exists, forwards listener events to subclass
 * callbacks, and calls onAdFinished before returning in every case. exitToPage is the shared exit
 * path: subclass cleanup, a report carrying posId, then finish with a fade. onDestroy cancels the
 * subclass-owned timer and releases the controller.
 */
package com.adsdk.core.ad.activity.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import ad.reward.model.AdConfig2;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.SplashAdController;

import app.util3.JsonMapper;
import ad.mediation.AdFactory;

import codec.StringDecoder;

import ad.mediation.Analytics;

public abstract class AdDialogActivity extends AdBaseActivity {

    public ImageView closeView;
    public ImageView giftView;
    public RelativeLayout adContainer;
    public TextView countdownView;
    public ImageView logoView;
    public ImageView iconView;
    public CountDownTimer countDownTimer;
    public boolean hasLoaded;
    public String posId;
    public int adType;
    public String adId;
    public AdSlotInfo adPlacement;
    public AdRequest adSlot;
    public AdConfig2 adConfig;
    public SplashAdController adHandle;

    /**
     * These two flags are set only from the ad listener and are never reset here.
     */
    public boolean adShown = false;
    public boolean adClicked = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer belongs to subclasses; cancelling it here stops pending ticks once the
        // activity is destroyed.
        if (countDownTimer != null) { countDownTimer.cancel(); }
        if (adHandle != null) {
            // Each showAd call replaces adHandle, so only the most recent controller is released.
            adHandle.release();
        }
    }

    public abstract void prepareExit();
    public abstract void onAdLoaded();
    public abstract void onAdFailed();
    public abstract void onAdFinished();

    public void exitToPage() {
        prepareExit();
        // The report key is a fixed prefix with posId appended. A null posId appends the text
        // "null" through string concatenation.
        Analytics.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public void requestAd() {
        // The page is closed only from onResult, so nothing in this method closes it if that
        // callback never arrives.
        Analytics.getInstance().requestReport(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, new Analytics.ReportCallback() {
            @Override
            public void onResult(String resp) {
                exitToPage();
            }
        });
    }

    public void showAd(RelativeLayout container) {
        adHandle = AdFactory.createBannerView(adSlot, adPlacement, this);
        if (adHandle != null) {
            onAdLoaded();
            // The cache is used when there is no config or noCache is 0. For example, noCache = 1
            // gives useCache = false.
            boolean useCache = (adConfig == null || adConfig.noCache == 0);
            adHandle.showAd(container, new SplashAdController.SplashAdListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                    if (container != null) {
                        // A click empties the container, removing the ad view from this page.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdFailed();
                }

                @Override
                public void onError(int code, String message) {
                    onAdFailed();
                }
            }, useCache);
        } else {
            onAdFailed();
        }
        // This runs synchronously right after the showAd call, which can be before any listener
        // event has fired.
        onAdFinished();
    }

    public void handleAction(String action) {
        if (!JsonMapper.isBlank(action)) {
            // The action is dropped without any report when either it or posId is blank.
            if (!JsonMapper.isBlank(posId)) {
                // 这三种动作上报后关闭页面
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The three listed actions report here and then close through exitToPage,
                    // which sends a second report of its own. Any other action is reported and the
                    // page stays open.
                    Analytics.getInstance().sendAction(posId, action);
                    exitToPage();
                    return;
                }
                Analytics.getInstance().sendAction(posId, action);
            }
        }
    }
}
