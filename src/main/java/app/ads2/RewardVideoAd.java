/*
 * Wraps one reward-video slot of the TTAdSdk mediation layer for an ad request. The constructor
 * builds an AdLoader for the slot's channel and ad ID, and loadAd, setRewardListener and onResult
 * hand that loader this object as its source. load builds the slot with mediation extras and
 * delivers a filled ValueHolder once the video is cached, show plays it when the mediation manager
 * is ready, and fail reports and forwards errors. Playback events arrive through the listener from
 * createRewardListener, which reports shows and clicks, feeds the bidding, risk and stats stores,
 * drives the optional tips widget and destroys the ad's mediation manager after an error or close.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.model.AppConfig;
import app.ad.model.AdConfigResult;
import app.base.core.lifecycle.monitor.AppForegroundMonitor;
import app.ad.error.AdError2;
import app.codec.StringDecoder;
import app.database.AdRiskStore;
import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;
import app.util3.FloatingWidgetCallbacks;
import ad.init.AdSdkManager;
import ad.mediation.AdStatCache;
import ad.mediation.BiddingReporter;
import ad.mediation.RemoteDexLoader;
import ads.adapter.AdCallback;
import ads.adapter.RewardAdLoader;
import ads.AdCallbacks.AdResultListener;

public class RewardVideoAd extends AdBaseController implements RewardAdLoader, AdLoader.AdSource<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardListener>, AdCallback {

    // Helpers that only return fixed values.
    public static String traceCall(int a, int b, long c, float d) {
        return "";
    }

    public static String traceValues(long a, long b, long c) {
        return "";
    }

    public static String traceFlagged(long a, boolean b, String c) {
        return "";
    }

    private static float sampleFloat(long a, float b, float c, boolean d) {
        return 0.12329155f;
    }

    private static double fetchDouble(int a, boolean b, String c) {
        return 0.6590092139047256;
    }

    private static float fetchRatio(String a, double b, int c, float d) {
        return 0.13125479f;
    }

    private static String emptyString(String a) {
        return "";
    }

    public static float getRatio() {
        return 0.48260462f;
    }

    private static String fetchString(double a) {
        return "";
    }

    private static long fetchLong(long a) {
        return 6897765862123648709L;
    }

    private static boolean markStage(String a, boolean b) {
        return true;
    }


    /**
     * Built once in the constructor with type 4 and a non-null ad ID; loadAd stops it only when a
     * fresh load is asked for.
     */
    private final AdLoader<ValueHolder<TTRewardVideoAd>, RewardListener> adRequest;
    /**
     * Created in show only when the ad config's template setting matches, then started, shown,
     * hidden, dismissed or released by the interaction callbacks; every use checks for null
     * because it stays null when the setting never matched.
     */
    private FloatingWidgetCallbacks tipsDialog;

    public RewardVideoAd(AdRequest task, AdSlotInfo adSlot, Activity activity) {
        super(task, adSlot, activity, true);
        getRatio();
        // Type 4 is the same code given to the AdLoader below, to AdSelector.increaseShowCount and
        // to reportClick, so reports, show counts and the loader share one category.
        report = AdEventReporter.create(task, 4, getSlot());

        String platform = getSlot().getChannel();
        String adId = getSlot().getAdId();
        getRatio();
        // A slot without an ad ID yields an empty string here, so the loader never gets null; load
        // and onSuccess2 still read getSlot().getAdId() directly.
        adId = adId == null ? "" : adId;
        adRequest = new AdLoader<>(platform, 4, adId);
    }

    @Override
    public void onResult(@NonNull AdResultListener listener) {
        // Hands this object to the loader as source with a result listener; unlike loadAd, it
        // neither starts the countdown nor can stop the loader first.
        adRequest.requestWithListener(this, listener);
        traceValues(-1576468120933608463L, -2616851745223980107L, -7394028311186378462L);
    }

    @Override
    public void setRewardListener(@NonNull RewardListener listener) {
        // Always asks for a load that may reuse what the loader holds, since useCache is passed as
        // true.
        loadAd(listener, true);
        getRatio();
    }

    @Override
    public void fail(int errorCode, String errorMessage, RewardListener listener) {
        // The error is reported before anything else, then the countdown is cancelled so it cannot
        // fire after the failure is delivered; with a null listener the report and cancel still
        // happen.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        traceFlagged(2458243805814354277L, false, "");
        cancelTimer();
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
        traceFlagged(93860952926701104L, true, "");
    }

    @Override
    public void loadAd(@NonNull RewardListener listener, boolean useCache) {
        // The countdown starts before the request, so a load that never answers is still bounded
        // by it; load errors, show and fail cancel it.
        startCountdown();
        // With useCache false the loader is stopped first, so the request below starts fresh
        // instead of reusing a pending or held result.
        if (!useCache) {
            getRatio();
            adRequest.stop();
        }
        adRequest.request(this, listener);
        getRatio();
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // The holder starts empty for each load and is filled only in onRewardVideoCached;
        // BiddingReporter is looked up by this same holder here, in show and in onAdShow, so it
        // keys the bidding state of one load.
        final ValueHolder<TTRewardVideoAd> adHolder = new ValueHolder<>();
        traceFlagged(5873600342283346191L, true, "");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The two extra objects carry the stats saved for this report type by earlier onAdShow
        // calls and the bidding extras for this holder; bid notify asks the mediation layer to
        // report bidding results.
        MediationAdSlot.Builder adSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.readStats(report.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingReporter.getInstance(adHolder).getExtras())
                .setBidNotify(true);
        traceFlagged(-8309491561190316662L, true, "");
        // The video starts muted at volume 0 and renders without a SurfaceView.
        adSlotBuilder
                .setMuted(true)
                .setVolume(0)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves the slot without them.
        if (task.getRewardAmount() > 0) {
        getRatio();
            adSlotBuilder.setRewardAmount(task.getRewardAmount()) //奖励的数量
                    .setRewardName(task.getRewardName()); //奖励的名称
        }
        traceValues(-5394869321432985707L, 4441151796909991170L, -8295789096576766138L);
        mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(getSlot().getAdId()) // 广告代码位ID
                .setOrientation(task.getOrientation() == 0 ? 1 : 2) // 视频播放方向
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(adSlotBuilder.build())
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Cancels the countdown before reporting, so the timeout cannot fire for a load
                // that has already failed.
                cancelPendingTimer(RewardVideoAd.this);
                fetchLong(-883170542594436421L);
                if (null != callback) {
                    AdError2 error = AdError2.REWARD_VIDEO_LOAD_ERROR;
                    // The text is formatted in the default locale from the AdError2 message, the
                    // SDK code i and the SDK text s, while the code passed on is the AdError2
                    // code, not i.
                    String msg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), i, s);
                    callback.error(error.getErrorCode(), msg);
                }
                fetchRatio("", 0.987684226755227, -1683417757,
                        0.639914F);
            }

            // The no-argument cache notice and the load notice deliver nothing; success is
            // reported only from the cache callback that carries the ad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // With a null callback the ad is neither stored nor reported, so the holder stays
                // empty.
                if (null != callback) {
                    fetchLong(1853203875840426325L);
                    adHolder.setValue(ad);
                    callback.onSuccess2(getSlot().getAdId(), adHolder);
                }
            }
        });
        traceFlagged(-2957465007340639242L, true, "");
    }

    @Override
    public void show(final ValueHolder<TTRewardVideoAd> adHolder, RewardListener listener) {
        // A show attempt ends the wait, so the countdown is cancelled first; both failure paths
        // below go through fail, which cancels it again.
        cancelTimer();
        AdConfigResult.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        getRatio();
        if (cfg != null) {
            AppConfig tmp = cfg.getTemplate();
            // The widget is made and started only when config, template and a matching tips
            // setting are all present; otherwise tipsDialog keeps whatever it held before.
            if (tmp != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tmp.getShowRewardVideoTips())) {
                traceCall(-227445794, 1017796394, -6418015744618729802L, 0.34269643F);
                tipsDialog = new FloatingWidgetCallbacks(getActivity());
                tipsDialog.start();
            }
        }
        getRatio();
        TTRewardVideoAd ad = adHolder.getValue();
        // Three outcomes: a ready mediation manager plays the ad, a missing or unready manager
        // fails with REWARD_VIDEO_NOT_READY, and an empty holder fails with
        // REWARD_VIDEO_UNKNOWN_ERROR.
        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null && manager.isReady()) {
                traceFlagged(-5597623761111427106L, false, "");
                //记录分数
                BiddingReporter.getInstance(adHolder).updateBidding(manager.getBestEcpm(), manager.getCacheList());
                // Bidding for this holder is updated with the best eCPM and cache list before the
                // listener is attached and the video shown, so reportWin in onAdShow works on data
                // already recorded.
                ad.setRewardAdInteractionListener(createRewardListener(adHolder, listener));
                ad.showRewardVideoAd(getActivity());
            } else {
                traceFlagged(-1590821519783967800L, false, "");
                AdError2 error = AdError2.REWARD_VIDEO_NOT_READY;
                fail(error.getErrorCode(), error.getMessage(), listener);
            }
        } else {
            traceValues(7527611633369893977L, 2748052731568136208L, -1913401557628454379L);
            AdError2 error = AdError2.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);

        }
    }

    /**
     * The ad is read from the holder once, so every callback below acts on that ad; the passed
     * listener may be null and each callback checks it.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(final ValueHolder<TTRewardVideoAd> adHolder, final RewardListener listener) {
        TTRewardVideoAd ad = adHolder.getValue();
        traceCall(-1308286656, -1210842585, -8849052041558106730L, 0.54538786F);
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {

                // Without eCPM info, sdkName, requestId and showEcpmValue all stay null, and that
                // null eCPM reaches the bidding win report, risk store, stats cache and listener.
                MediationAdEcpmInfo showEcpm = EcpmInfoUtil.getEcpmInfo(ad);
                String sdkName = null;
                String requestId = null;
                String showEcpmValue = null;
                if (null != showEcpm) {
                    sampleFloat(-2565326977908390477L, 0.76897895f, 0.4922266f, false);
                    requestId = showEcpm.getRequestId();
                    sdkName = showEcpm.getSdkName();
                    String customSdkName = showEcpm.getCustomSdkName();
                    // The source name is derived from the SDK name and custom name, and the
                    // report's platform, code ID and ext value are overwritten only when that
                    // result is non-empty.
                    sdkName = AdUtils.normalizeSource(sdkName, customSdkName);
                    if (!AdUtils.isNullOrEmpty(sdkName)) {
                        report.platform(sdkName)
                                .codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    emptyString("");
                    showEcpmValue = showEcpm.getEcpm();
                    report.ecpm(showEcpmValue);
                }
                sampleFloat(1603594470895999229L, 0.76575357f, 0.76852256f, false);
                // Extra info is gathered for the current top activity using the report's platform,
                // which is the normalized name whenever it was set just above.
                Map<String, Object> extraInfo = RemoteDexLoader.getExtraInfo(AppForegroundMonitor.getInstance().getTopActivity(), report.getPlatform());
                report.collectInfo(extraInfo);
                //记录分数
                BiddingReporter.getInstance(adHolder).reportWin(showEcpmValue);

                sampleFloat(-642478151411214455L, 0.7135431f, 0.7670117f, true);
                // The session ID built from sdkName and requestId, either possibly null, links
                // this show record to the click record saved in onAdVideoBarClick.
                String adSessionId = resolveSessionId(sdkName, requestId);
                AdRiskStore.getInstance().recordEvent(adSessionId, 0, showEcpmValue, sdkName);
                reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adSessionId);
                sampleFloat(4861979039182537850L, 0.8342332f, 0.10206908f, true);
                AdStatCache.saveStats(report.getType(), sdkName, showEcpmValue);
                // Counts the show under type 4, the same code this class uses everywhere.
                AdSelector.increaseShowCount(4);

                if (listener != null) {
                    sampleFloat(-1642383968108223759L, 0.1310308f, 0.70868975f, false);
                    listener.onAdShow(showEcpmValue);
                }
                // The tips widget is shown only after the listener hears of the show; skip hides
                // it, a video error dismisses it and close releases it.
                if (getTipsDialog(RewardVideoAd.this) != null) {
                    getTipsDialog(RewardVideoAd.this).show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // The click is reported first, then the source name is normalized exactly as in
                // onAdShow so the session ID matches the show record.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyString("");
                MediationAdEcpmInfo showEcpm = EcpmInfoUtil.getEcpmInfo(ad);
                String sdkName = null;
                String requestId = null;
                if (null != showEcpm) {
                    requestId = showEcpm.getRequestId();
                    sampleFloat(592177909062871160L, 0.8126052f, 0.3516795f, true);
                    sdkName = showEcpm.getSdkName();
                    String customSdkName = showEcpm.getCustomSdkName();
                    sdkName = AdUtils.normalizeSource(sdkName, customSdkName);
                }
                String adSessionId = resolveSessionId(sdkName, requestId);
                AdRiskStore.getInstance().saveClick(adSessionId, 0, sdkName);
                markStage("", true);
                // The click is reported under the normalized name, which may be null, with type 4.
                AdSdkManager.getInstance().reportClick(sdkName, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                markStage("", false);
            }

            @Override
            public void onVideoError() {
                AdError2 error = AdError2.REWARD_VIDEO_SHOW_ERROR;
                emptyString("");
                // fail reports, cancels the countdown and notifies the listener; afterwards the
                // widget is dismissed and the ad's mediation manager destroyed, so this ad cannot
                // be shown again.
                fail(error.getErrorCode(), error.getMessage(), listener);
                if (getTipsDialog(RewardVideoAd.this) != null) {
                    getTipsDialog(RewardVideoAd.this).dismiss();
                }
                markStage("", false);
                releaseAd(RewardVideoAd.this, ad);
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                // All reward parameters are ignored; each verify notice reports the same event and
                // tells the listener with no arguments.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStage("", false);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported even with a null listener, and the tips widget is only
                // hidden, not released.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    sampleFloat(6455561435169649126L, 0.66657245f, 0.29579097f, true);
                    listener.onSkippedVideo();

                }
                if (getTipsDialog(RewardVideoAd.this) != null) {
                    getTipsDialog(RewardVideoAd.this).hide();
                }
                markStage("", false);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the listener is not told.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                markStage("", true);
            }

            @Override
            public void onAdClose() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyString("");
                // Without eCPM info the listener receives an empty slot ID instead of the one the
                // mediation layer served.
                String slotId = "";
                MediationAdEcpmInfo showEcpm = EcpmInfoUtil.getEcpmInfo(ad);
                if (null != showEcpm) {
                    slotId = showEcpm.getSlotId();
                }
                if (listener != null) {
                    markStage("", true);
                    listener.onAdStatus(slotId);
                }
                if (getTipsDialog(RewardVideoAd.this) != null) {
                    getTipsDialog(RewardVideoAd.this).release();
                }
                sampleFloat(6808649079892396L, 0.79728156f, 0.03497666f, false);
                // The mediation manager is destroyed after the listener and widget are handled,
                // ending this ad's use.
                releaseAd(RewardVideoAd.this, ad);
            }
        };

    }

    /**
     * Static accessors let the anonymous listener classes reach private members of the outer
     * instance passed to them.
     */
    public static void releaseAd(RewardVideoAd rewardAd, TTRewardVideoAd ad) {
        rewardAd.destroyAd(ad);
    }

    /**
     * Does nothing when no timer handle exists, so calling it repeatedly from load errors, show
     * and fail is harmless.
     */
    private void cancelTimer() {
        if (adHandle != null) {
            adHandle.cancel();

        }
        traceFlagged(7835676340214421674L, false, "");
    }

    public static void cancelPendingTimer(RewardVideoAd rewardAd) {
        rewardAd.cancelTimer();
    }

    public static FloatingWidgetCallbacks getTipsDialog(RewardVideoAd rewardAd) {
        return rewardAd.tipsDialog;
    }

    /**
     * A null ad or a null mediation manager is skipped; only the manager is destroyed, and the
     * holder still refers to the ad.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            traceCall(-828896134, -2037067711, -5479401959468605005L, 0.8924567F);
            MediationRewardManager mediationManager
                    = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        traceCall(926168451, 1275551617, 5058980041801193749L, 0.4082436F);
    }
}
