/*
 * Loads one banner express ad through the ByteDance open ad SDK into a caller-supplied container
 * and forwards its lifecycle to a listener. loadRewardAd stores the container and listener, builds
 * the slot request, creates fresh listeners and starts the asynchronous load. The load listener
 * keeps the first returned ad and attaches it, which binds the interaction and dislike callbacks
 * and puts the ad's view into the container. Show and click events update the shared reporter and
 * are reported, and show stats are cached so the next request carries them. Failures are reported
 * and passed to the listener with the error's code.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.error.AdError2;

import ads.adapter.RewardAdController;

import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;

import ad.init.AdSdkManager;

import ad.mediation.AdStatCache;

import codec.StringDecoder;

/**
 * 渲染banner广告，是AdBaseController的子类
 */

public class BannerAdController extends AdBaseController implements RewardAdController {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The ad being shown: set by the load listener and read by the attach, show, click and dismiss
     * paths.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * Receives the ad view; both attach and the dislike path clear it first.
     */
    private ViewGroup container;

    private RewardAdController.RewardAdListener2 callback;

    public BannerAdController(AdRequest task, AdSlotInfo slot, Activity activity) {
        super(task, slot, activity, false);
        // The reporter type 2 matches the 2 passed to reportClick for banner clicks.
        report = AdEventReporter.create(task, 2, getSlot());
    }

    /**
     * Both the report and the listener get the error's own message, and the listener also gets its
     * code.
     */
    private void handleFailure(AdError2 e) {
        String errMsg = e.getMessage();

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        if (callback != null) {
          callback.onError(e.getErrorCode(), errMsg);
        }
    }

    private void handleRenderError(AdError2 e, int code, String message) {
        // The listener gets a message formatted from the error message and the SDK's code and
        // message, but the report carries only the error message.
        String errMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage(), code, message);

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        if (callback != null) {
            callback.onError(e.getErrorCode(), errMsg);
        }
    }

    private void bindListeners(final ValueHolder<TTNativeExpressAd> holder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures reuse the render-error path, so the SDK's code and message reach
                // the listener.
                handleRenderError(AdError2.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failure with no SDK details.
                if (ads == null || ads.size() <= 0) {
                    handleFailure(AdError2.BANNER_EMPTY_AD);
                    return;
                }

                // Only the first ad is used; it is stored both in the field and in the holder
                // created by loadRewardAd.
                expressAd = ads.get(0);

                holder.setValue(expressAd);
                attachExpressAd();
            }
        };

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The network name comes from the mediation ecpm info; without it the click is not
                // passed to the SDK manager, but the listener is still told.
                MediationAdEcpmInfo showEcpmInfo = EcpmInfoUtil.fetchEcpmInfo(expressAd);
                if (showEcpmInfo != null) {
                    String channel = AdUtils.normalizeSource(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().reportClick(channel, 2);
                }

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationAdEcpmInfo showEcpmInfo = EcpmInfoUtil.fetchEcpmInfo(expressAd);
                String platform = null, requestId = null, ecpm = null;

                // Without ecpm info, platform, request id and ecpm stay null and the reporter
                // keeps its earlier values.
                if (showEcpmInfo != null) {
                    String channel = AdUtils.normalizeSource(showEcpmInfo.getSdkName(), showEcpmInfo.getCustomSdkName());
                    platform = channel;

                    if (!AdUtils.isNullOrEmpty(channel)) {
                        // The reporter is updated in place, so every later event from this
                        // controller carries the showing network's platform and code id.
                        report.platform(channel).codeId(showEcpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpmInfo.getRequestId();
                    ecpm = showEcpmInfo.getEcpm();
                    report.ecpm(ecpm);
                }

                // The request id goes in as reportAdEvent's eventName argument.
                reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // The next loadRewardAd reads these stats back and sends them in the mediation
                // slot extras.
                AdStatCache.saveStats(report.getType(), platform, ecpm);

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                handleRenderError(AdError2.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Clears the view and destroys the ad before telling the listener the ad closed.
                if (container != null) {
                    container.removeAllViews();
                }

                dismiss();
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void attachExpressAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike callback is bound to the current activity, which may be null if it was
            // collected.
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View adView = expressAd.getExpressAdView();
            // Old views are removed so only this ad's view remains; with no container the ad loads
            // but its view is not added.
            if (adView != null && container != null) {
                container.removeAllViews();
                container.addView(adView);
            }
        }
    }

    @Override
    public void loadRewardAd(ViewGroup bannerContainer, RewardAdController.RewardAdListener2 callback) {
        // Stored first so the SDK callbacks, which arrive later, can reach the container and
        // listener.
        this.container = bannerContainer;
        this.callback = callback;
        final ValueHolder<TTNativeExpressAd> adHolder = new ValueHolder<>();

        TTAdNative adLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Requests a 600 by 90 image size, the device OAID as user id, bid notification and a
        // close button, plus the cached show stats for this reporter type.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlot().getAdId()).setImageAcceptedSize(600, 90).setUserID(AdSdkManager.getInstance().getOaid()).setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).setAllowShowCloseBtn(true).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.readStats(report.getType())).build()).build();

        // Must run before the load call because loadListener is passed to it; each load replaces
        // the previous listeners.
        bindListeners(adHolder);

        adLoader.loadBannerExpressAd(slot, loadListener);
    }

    @Override
    public void dismiss() {
        // Does nothing if no ad has loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
