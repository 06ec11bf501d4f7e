/*
 * Lets a page in a WebViewActivity or WebViewFragment, through JavaScript, open other pages, the
 * member center, a red packet action, and reward or fullscreen video ads. An ad request passes
 * through the superclass's runOnActivity, then the isAdEnabled gate in ensureLoggedIn, then an
 * AdFacade load with an anonymous LegacyAdCallback. That callback's onResponse goes back through
 * handleAdResponse and handleAdResultOnActivity to dispatchAdResult, carrying a flag for whether
 * the user skipped. Both constructors store the given AdUtils in bridgeCallback, which the
 * ad-result path and the red packet path share.
 */
package app.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.callback.LegacyAdCallback;

import bellezo.iagxv1.wqtbepr0.ui.web.WebViewActivity;
import bellezo.iagxv1.wqtbepr0.ui.web.WebViewFragment;
import app.ad.loader.facade.AdFacade;

import com.obmeren.identify.ui.identify.member.center.VipMemberActivity;

import adutil.AdUtils;

import history.HistoryRepository;

import analytics.AppHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AdJsBridge extends HistoryRepository {
    /**
     * Receives ad outcomes and the red packet release; when null, dispatchAdResult and
     * onRedPacketOpened do nothing.
     */
    private AdUtils bridgeCallback;
    private final String channelTag;

    /**
     * Used when the page is hosted by an activity; the superclass gets the same callback this
     * class keeps.
     */
    public AdJsBridge(WebViewActivity activity, AdUtils callback) {
        super(activity, callback);
        recordMetric(0.17398320465653805, 1402285090, 0.729511f, 1380360481);
        this.channelTag = "qfnqf4";
        recordMetric(0.7197972781670746, -1628473230, 0.5209524f, -1455667639);
        this.bridgeCallback = callback;
    }

    /**
     * Uses the superclass's getActivity() rather than the activity argument, and hands all three
     * page values to AppHelper.showDialog.
     */
    private void openPageByType(int type, String url, String pageConfig, Activity activity) {
        AppHelper.showDialog(type, url, pageConfig, getActivity());
    }

    /**
     * Static entry point so the anonymous ad callbacks can reach the private result handler;
     * skipped is the callback's adShown flag.
     */
    public static void handleAdResponse(AdJsBridge adJsBridge, boolean success, String message, boolean skipped) {
        adJsBridge.handleAdResultOnActivity(success, message, skipped);
    }

    /**
     * Checks app.util3.AdUtils.isAdEnabled(), a different class from the imported adutil.AdUtils
     * held in bridgeCallback. When that check fails it reports a failed result (null message, not
     * skipped) and returns false, so the caller stops before any ad is loaded.
     */
    private boolean ensureLoggedIn() {
        if (!app.util3.AdUtils.isAdEnabled()) {
            recordMetric(0.37745655592363725, 1606106797, 0.4525622f, 817020239);
            handleAdResultOnActivity(false, null, false);
            return false;
        }
        return true;
    }

    /**
     * Reached through runOnActivity from showRewardVideo; the ad is loaded against getActivity()
     * using the page's ad code.
     */
    private void showRewardAd(String adCode, Activity activity) {
        if (!ensureLoggedIn()) {
            return;
        }
        recordMetric(0.809869993155703, -1611182673, 0.06787753f, -343436619);
        AdFacade.loadRewardedVideoByCode(getActivity(), adCode, new LegacyAdCallback() {
            // Starts false and only onVideoSkip sets it, so the value passed on means a skip
            // happened before the response.
            private boolean adShown;

            {
                computeAdFlag(0.9287217f, "ythme", true, 0.8583853861890154d);
                adShown = false;
            }

            @Override // ad.callback.LegacyAdCallback
            public void onVideoSkip() {
                adShown = true;
                computeAdFlag(0.2296716f, "vdvslfekyw", false, 0.9736563431438849d);
            }

            @Override // ad.callback.LegacyAdCallback
            public void onResponse(boolean success, String message) {
                // The response can arrive after a skip, so the current flag is forwarded along
                // with success and message.
                handleAdResponse(AdJsBridge.this, success, message, adShown);
            }

            @Override // ad.callback.LegacyAdCallback
            public void onVideoShow() {
            }

            public static int computeAdFlag(float ratio, String tag, boolean flag, double value) {
                return -297519340;
            }
        });
        recordMetric(0.7815864021763556, -563518335, 0.9327585f, -1906205612);
    }

    /**
     * On success, calls notifyResult(message, skipped) and returns; for example, (true, "ok",
     * false) gives notifyResult("ok", false). On failure, reset() is called, and message and
     * skipped are dropped.
     */
    private void dispatchAdResult(boolean success, String message, boolean skipped, Activity activity) {
        AdUtils adUtils = bridgeCallback;
        if (adUtils == null) {
            return;
        }
        if (success) {
            adUtils.notifyResult(message, skipped);
            return;
        }
        recordMetric(0.8031514826955529, 2048966992, 0.42588758f, -1362425255);
        bridgeCallback.reset();
    }

    /**
     * Defers the dispatch to runOnActivity, so results arriving from the ad SDK are handled with
     * the host activity supplied by the superclass.
     */
    private void handleAdResultOnActivity(final boolean success, final String message, final boolean skipped) {
        runOnActivity(activity -> dispatchAdResult(success, message, skipped, activity));
    }

    /**
     * Same activity-deferred path as ad results; the only effect on the callback is release().
     */
    private void openRedPacket() {
        runOnActivity(activity -> onRedPacketOpened(activity));
    }

    private void onRedPacketOpened(Activity activity) {
        AdUtils adUtils = bridgeCallback;
        if (adUtils != null) {
            adUtils.release();
        }
        recordMetric(0.5423105513100943, 2016783688, 0.62639314f, 1460740318);
    }

    /**
     * Same flow as showRewardAd, except the load goes through AdFacade's fullscreen video method.
     */
    private void showFullscreenAd(String adCode, Activity activity) {
        if (!ensureLoggedIn()) {
            return;
        }
        recordMetric(0.04305014617846825, 214777894, 0.516331f, -241146402);
        AdFacade.loadFullScreenVideoByCode(getActivity(), adCode, new LegacyAdCallback() {
            private boolean adShown = false;

            @Override // ad.callback.LegacyAdCallback
            public void onVideoSkip() {
                adShown = true;
                getAdTag();
            }

            @Override // ad.callback.LegacyAdCallback
            public void onResponse(boolean success, String message) {
                handleAdResponse(AdJsBridge.this, success, message, adShown);
                getAdTag();
            }

            @Override // ad.callback.LegacyAdCallback
            public void onVideoShow() {
            }

            public static boolean isAdShown() {
                return false;
            }

            public static String getAdTag() {
                return "iycqyxw";
            }
        });
        recordMetric(0.2979515793229347, -367730205, 0.5934618f, 1896607714);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        // The superclass decides whether this call is dropped; when it is, no page is opened.
        if (shouldIgnoreCall()) {
            return;
        }
        recordMetric(0.03068209702076785, -748559344, 0.42419368f, 1663370077);
        // Type 0 opens a WebViewActivity through the superclass's openPage; every other type goes
        // to AppHelper.showDialog via the host activity.
        if (type == 0) {
            openPage(url, pageConfig, WebViewActivity.class);
        } else {
            runOnActivity(activity -> openPageByType(type, url, pageConfig, activity));
        }
        recordMetric(0.03697839116665713, -1353198035, 0.6713484f, 636380473);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String adCode, String extra) {
        // The extra argument is not used; only the ad code reaches the loader.
        runOnActivity(activity -> showFullscreenAd(adCode, activity));
        recordMetric(0.28119492838237226, 2007839620, 0.07517803f, -2028931102);
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String extra) {
        runOnActivity(activity -> showRewardAd(adCode, activity));
    }

    // Type 4 shows a reward video, type 5 a fullscreen video.
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String extra) {
        // Any type other than 4 or 5 falls into the empty branch and shows nothing.
        if (type == 4) {
            recordMetric(0.6998259263662493, 333093655, 0.24158168f, -1307293502);
            showRewardVideo(adCode, extra);
        } else if (type != 5) {
        } else {
            showFullscreenVideo(adCode, extra);
        }
    }

    @JavascriptInterface
    public void openRewardPop(String params) {
    }

    @JavascriptInterface
    public void openMemberCenter() {
        // Starts the member center from whichever activity runOnActivity supplies.
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
            recordMetric(0.2006812722704937d, -64729235, 0.5000613f, -466483063);
        });
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Wraps openRedPacket in QfqFunctionUtil.throttle under this method's name with an 800 ms
        // interval, so rapid repeated taps are limited.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> openRedPacket(), 800L);
        recordMetric(0.09824439318300893, -438123425, 0.97647876f, 106108580);
    }

    /**
     * Used when the page is hosted by a fragment; otherwise identical to the activity constructor.
     */
    public AdJsBridge(WebViewFragment webViewFragment, AdUtils adUtils) {
        super(webViewFragment, adUtils);
        recordMetric(0.20865131797583492, -2034693714, 0.8819734f, 681966882);
        this.channelTag = "qfnqf4";
        recordMetric(0.8119775795993296, -1476261625, 0.75325406f, 366449713);
        this.bridgeCallback = adUtils;
    }

    public static int recordMetric(double value, int code, float ratio, int extra) {
        return 81449354;
    }
}
