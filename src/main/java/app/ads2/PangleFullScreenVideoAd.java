/*
 * Adapts a full-screen video ad from the Pangle mediation SDK to the app's ad loader and
 * risk-checker interfaces. setListener and loadAd hand this object to an AdLoader as its source,
 * and the loader's call to load builds the mediation and ad slots and asks TTAdNative for a video.
 * Success is only reported from the cached-with-ad callback, and only when the mediation manager
 * is ready; the ad then goes into a ValueHolder for the load callback. show takes such a holder,
 * updates bidding data, attaches an interaction listener and displays the ad. Show, click, close
 * and skip events are routed into the handle methods, which feed the event reporter, AdRiskStore,
 * BiddingReporter and AdStatCache and then forward to the RiskListener. The same holder object is
 * passed to BiddingReporter.getInstance in load, show and handleAdShow.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.error.AdError2;

import ads.adapter.AdCallback;
import ads.adapter.RiskChecker;
import ads.AdCallbacks.AdResultListener;

import ad.init.AdSdkManager;
import ad.mediation.AdStatCache;
import ad.mediation.BiddingReporter;

import app.codec.ByteStringReader;
import app.database.AdRiskStore;
import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;

/**
 * Plays three roles: the RiskChecker entry points (setListener, loadAd), the AdCallback failure
 * path (fail), and the AdLoader.AdSource that supplies load and show for the loader.
 */
public class PangleFullScreenVideoAd extends AdBaseController
        implements RiskChecker, AdCallback,
        AdLoader.AdSource<ValueHolder<TTFullScreenVideoAd>, RiskChecker.RiskListener> {

    /**
     * Receives this object as its source in request and requestWithListener, with the holder typed
     * to carry a TTFullScreenVideoAd.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, RiskChecker.RiskListener> loader;

    public PangleFullScreenVideoAd(AdRequest task, AdSlotInfo slot, Activity activity, boolean fromCache) {
        super(task, slot, activity, fromCache);
        // 创建上报引擎
        report = AdEventReporter.create(task, getAdSlotType(), getSlot());

        logEvent(1908320840);

        // A null ad id becomes "" for the loader key only; load still passes getSlot().getAdId()
        // unchanged to setCodeId and onSuccess2.
        loader = new AdLoader<>(getSlot().getChannel(), getAdSlotType(), getSlot().getAdId() != null ? getSlot().getAdId() : "");
        logEvent(69775651);
    }

    /**
     * Frees the mediation manager of an ad; called after close and when a cached ad is not ready,
     * and it ignores a null ad or a null manager.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            logEvent(721612818);
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    /**
     * adHandle comes from the base class; it is released at the start of show handling and on
     * failure, and skipped when null.
     */
    private void releaseAd() {
        if (adHandle != null) {
            logEvent(-1493971390);
            adHandle.release();
        }
    }

    /**
     * If the SDK gives no ecpm info, adn, source and ecpmStr stay null and the report is not
     * updated, but the risk store, bidding reporter, listener and stats cache are still called
     * with those nulls.
     */
    private void handleAdShow(ValueHolder<TTFullScreenVideoAd> body, RiskChecker.RiskListener listener) {
        TTFullScreenVideoAd ad = body.getValue();
        releaseAd();

        logEvent(-1567096696);

        MediationAdEcpmInfo meditationAd = EcpmInfoUtil.getMediationInfo(ad);
        String adn = null;
        String source = null;
        String ecpmStr = null;
        String sessionId = null;

        if (meditationAd != null) {
            source = meditationAd.getRequestId();
            ecpmStr = meditationAd.getEcpm();

            // Platform and code id are only written to the report when the normalized network name
            // is non-empty; ecpm is written whenever ecpm info exists.
            adn = AdUtils.normalizeSource(meditationAd.getSdkName(), meditationAd.getCustomSdkName());

            if (!AdUtils.isNullOrEmpty(adn)) {

                logEvent(-274774325);

                report
                        .platform(adn)
                        .codeId(meditationAd.getSlotId())
                        .extValue(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            }

            // 上报 ecpm
            logEvent(-2021030260);
            report.ecpm(ecpmStr);
        }

        // Built from the network name and request id; handleAdClicked derives its session id from
        // the same two inputs, and this id goes to both AdRiskStore and reportAdEvent.
        sessionId = resolveSessionId(adn, source);

        AdRiskStore.getInstance().recordEvent(sessionId, getAdSourceId(), ecpmStr, adn);

        // 竞胜上报
        BiddingReporter.getInstance(body).reportWin(ecpmStr);
        if (listener != null) {
            listener.onAdShow(ecpmStr);
        }

        // 上报全局 ecpm
        logEvent(-737398646);
        reportAdEvent(getAdType(), ByteStringReader.decode(new byte[]{}, new byte[]{}), "", sessionId);

        // 保存信息
        AdStatCache.saveStats(report.getType(), adn, ecpmStr);
    }

    /**
     * The click event is reported before the ecpm lookup, so it is sent even when no ecpm info is
     * available; risk store, SDK manager and listener are then called in that order.
     */
    private void handleAdClicked(TTFullScreenVideoAd ad, RiskChecker.RiskListener listener) {

        reportEvent(getAdType(), ByteStringReader.decode(new byte[]{}, new byte[]{}), "");

        logEvent(-242391292);

        MediationAdEcpmInfo ecpmInfo = EcpmInfoUtil.getMediationInfo(ad);
        String requestId = null;
        String upSource = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();

            logEvent(334043755);
            upSource = AdUtils.normalizeSource(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        String sessionId = resolveSessionId(upSource, requestId);

        AdRiskStore.getInstance().saveClick(sessionId, getAdSourceId(), upSource);

        logEvent(1984069235);
        AdSdkManager.getInstance().reportClick(upSource, getAdSlotType());

        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Sends the winning network's slot id through onMessage (null without ecpm info) and then
     * destroys the mediation manager, so the ad object cannot be reused after close.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, RiskChecker.RiskListener listener) {
        logEvent(90120300);
        String bid = null;
        MediationAdEcpmInfo ecpmInfo = EcpmInfoUtil.getMediationInfo(ad);
        if (ecpmInfo != null) {
            bid = ecpmInfo.getSlotId();
        }

        if (listener != null) {
            logEvent(-1307568861);
            listener.onMessage(bid);
        }

        // 销毁全屏视频实例
        destroyMediation(ad);
    }

    private void handleSkip(RiskChecker.RiskListener listener) {
        if (listener != null) {
            logEvent(471087610);
            listener.onSkip();
        }
    }

    /**
     * Releases the handle, reports the error message, then notifies the listener; show routes an
     * empty holder here.
     */
    @Override
    public void fail(int errCode, String errMsg, RiskChecker.RiskListener listener) {
        releaseAd();

        logEvent(192002515);
        reportEvent(getAdType(), ByteStringReader.decode(new byte[]{}, new byte[]{}), errMsg);

        if (listener != null) {
            listener.onError(errCode, errMsg);
        }

        logEvent(-1400154023);
    }

    //########################### public api ##########################################################################################//

    public int getAdSlotType() {
        // Slot type 7 is used for the event reporter, the loader key and the click report to
        // AdSdkManager.
        return 7;
    }

    /**
     * Source id 4 is recorded with every show and click stored in AdRiskStore.
     */
    public int getAdSourceId() {
        return 4;
    }

    public String getAdType() {
        return ByteStringReader.decode(new byte[]{}, new byte[]{});
    }

    public static boolean logEvent(int code) {
        return true;
    }

    //########################### AdResultListener #####################################################################################//
    @Override
    public void onResult(@NonNull AdResultListener listener) {
        // Uses the loader's listener-based request path instead of loadAd, so no countdown is
        // started and the loader is not stopped first.
        loader.requestWithListener(this, listener);
        logEvent(770306433);
    }


    //########################### AdSource #############################################################################################//
    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {

        // Starts empty and is filled only when a cached ad is ready; the same instance supplies
        // the bidding extras below.
        final ValueHolder<TTFullScreenVideoAd> result = new ValueHolder<>();

        logEvent(-1073560258);
        TTAdNative fullScreenVideoAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder().setVolume(0.5f);

        logEvent(226787691);

        // Bid notification is enabled and BiddingReporter adds extras tied to this holder, so the
        // later win report can be matched to this request.
        slotBuilder
                .setBidNotify(true)
                .setExtraObject(ByteStringReader.decode(new byte[]{}, new byte[]{}), BiddingReporter.getInstance(result).getExtras());
        logEvent(-293297049);
        slotBuilder
                .setExtraObject(ByteStringReader.decode(new byte[]{}, new byte[]{}), AdStatCache.readStats(report.getType()));

        // Reward fields are set only for a non-null task with a positive amount; with amount 0 the
        // reward name is not sent either.
        if (task != null && task.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(task.getRewardAmount());
            slotBuilder.setRewardName(task.getRewardName());
        }

        logEvent(918283244);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlot().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(slotBuilder.build())
                .setUserID(AdSdkManager.getInstance().getUid())
                .build();

        logEvent(1229549120);
        // The listener runs asynchronously, so load returns before the callback sees success or
        // error.
        fullScreenVideoAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Loading alone does not deliver the ad; the caller only hears back from the
                // cached-with-ad callback or onError.
                System.out.println();
                trackValue(0.6366330655211763);
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                trackValue(0.6516340906669907);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                // Ready means three checks pass: the ad is non-null, it has a mediation manager,
                // and that manager reports isReady.
                boolean isReady = false;

                if (ad != null) {
                    trackValue(0.06983262367211451);
                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        isReady = true;
                    }
                }

                // The holder is filled and success sent only when a callback exists; a not-ready
                // ad is reported as an error and then destroyed.
                if (isReady) {
                    if (callback != null) {
                        result.setValue(ad);
                        trackValue(0.6491514965995577);
                        callback.onSuccess2(getSlot().getAdId(), result);
                    }
                } else {
                    trackValue(0.24867108679705618);
                    // 异常回调
                    AdError2 error = AdError2.INTERACTION_NOT_READY;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                    trackValue(0.5219922195224745);
                    destroyMediation(ad);
                }
            }

            @Override
            public void onError(int code, String message) {
                AdError2 error = AdError2.INTERACTION_LOAD_ERROR;

                trackValue(0.20098345116668415);
                // The decoded string is used as a format pattern with three arguments: the app's
                // error message, the SDK code and the SDK message.
                String msg = String.format(Locale.getDefault(), ByteStringReader.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);

                // 异常回调
                if (callback != null) {
                    callback.error(error.getErrorCode(), msg);
                }

                trackValue(0.8634968881055566);
            }

            public static double trackValue(double value) {
                return 0.892485680304026;
            }
        });

        logEvent(1615367050);
    }

    @Override
    public void setListener(@NonNull RiskChecker.RiskListener listener) {
        // Always loads with fromCache true, so the loader's current fetch is not stopped first.
        loadAd(listener, true);
    }

    @Override
    public void show(ValueHolder<TTFullScreenVideoAd> body, RiskChecker.RiskListener listener) {

        TTFullScreenVideoAd ad = body.getValue();

        logEvent(-1073676016);
        // An empty holder is reported through fail with the unknown-error code instead of being
        // shown.
        if (ad == null) {
            AdError2 adError = AdError2.INTERACTION_UNKNOWN_ERROR;
            fail(adError.getErrorCode(), adError.getMessage(), listener);
        } else {

            logEvent(87577963);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                // Bidding data is updated from the manager's best ecpm and cache list before
                // display; with no manager this step is skipped.
                BiddingReporter.getInstance(body).updateBidding(manager.getBestEcpm(), manager.getCacheList());
            }

            // 设置广告状态监听

            logEvent(408187396);
            // The listener is attached before showFullScreenVideoAd so the show callback cannot
            // fire before handleAdShow is wired.
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    handleAdShow(body, listener);
                }

                @Override
                public void onAdVideoBarClick() {
                    handleAdClicked(ad, listener);
                    trackClick();
                }

                @Override
                public void onAdClose() {
                    handleAdClose(ad, listener);
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onSkippedVideo() {
                    handleSkip(listener);
                }

                public static boolean trackClick() {
                    return true;
                }
            });

            // 展示全屏广告
            logEvent(-1731281537);
            ad.showFullScreenVideoAd(getActivity());
        }
    }

    @Override
    public void loadAd(@NonNull RiskChecker.RiskListener listener, boolean fromCache) {
        // The countdown starts before the request; unless fromCache is set, the loader's current
        // fetch is stopped so a new request starts fresh.
        startCountdown();
        logEvent(-400450183);

        if (!fromCache) {
            // 停止数据拉取
            loader.stop();
        }

        logEvent(1601062096);
        loader.request(this, listener);
    }

}
