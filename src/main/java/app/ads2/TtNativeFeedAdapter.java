/*
 * Adapts a single TTFeedAd from TTAdSdk's mediation layer to NativeAdBridge, acting as the
 * AdSource that an AdLoader drives. load requests one feed ad and, on success, puts it in a new
 * ValueHolder handed to the loader's callback. show then stores that holder and the listener,
 * rejects express ads and reports the others through onAdShow. registerViewForInteraction needs
 * show to have run first: it binds the caller's views using the stored ad and an internal listener
 * that reports clicks, impressions, eCPM, risk events, stats and bidding wins. release destroys
 * the stored ad.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ad.error.AdError2;
import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.crypto.StringCipher;
import app.database.AdRiskStore;
import app.util3.AdUtils;
import app.util3.EcpmInfoUtil;
import ad.init.AdSdkManager;
import ad.mediation.AdStatCache;
import ad.mediation.BiddingReporter;
import ads.adapter.AdCallback;
import ads.adapter.NativeAdBridge;

/**
 * TT Feed 信息流广告适配器
 */
public class TtNativeFeedAdapter  extends AdBaseController  implements NativeAdBridge, AdCallback,
        AdLoader.AdSource<ValueHolder<TTFeedAd>, NativeAdBridge.NativeAdListener> {

    /**
     * Set only by show. Until then it is null, which makes registerViewForInteraction fail and
     * leaves onAdShow without eCPM data.
     */
    private ValueHolder<TTFeedAd> feedAd;

    /**
     * Also set only by show; the interaction listener and fail skip it while it is null.
     */
    private NativeAdBridge.NativeAdListener feedCallback;
    /**
     * Built once from the slot's channel, 0 and the ad id; onResult and setAdListener both route
     * through it, with this adapter as the source.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, NativeAdListener> loader;
    public TtNativeFeedAdapter(AdRequest request, AdSlotInfo task, Activity activity) {
        super(request, task, activity, false);
        logStage(0.9688636143446324, false);
        // The reporter's type is read back by AdStatCache in both load and onAdShow, so stats are
        // read and saved under the same type.
        report = AdEventReporter.create(
                request,
                0,
                getSlot()
        );
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        logStage(0.9628078004887659, false);
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        String p5 = adId == null  ? "" : adId;
        this.loader=new AdLoader<ValueHolder<TTFeedAd>, NativeAdListener>(
                channel,
                0,
                p5
        );
    }
    /**
     * 创建广告交互监听器
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        // A new listener is created for each registration. It reads feedAd and feedCallback when
        // an event fires rather than capturing them, so a later show changes what it reports.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "");
                sampleDelay(4473810283857250068L, 0.19772658063082982, 0.5154556F, 0.6116788F);
                // The click goes to AdSdkManager only when eCPM info exists, using the source
                // normalized from its SDK name and custom SDK name; the app-level click callback
                // fires either way.
                MediationAdEcpmInfo ecpmInfo = EcpmInfoUtil.getEcpmInfo(ad);
                if (ecpmInfo != null) {
                    String normalizedSource =
                            AdUtils.normalizeSource(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());

                    AdSdkManager.getInstance().reportClick(normalizedSource, 0);
                }
                runRatio(-1881053229, 0.7804202F, 8896730);
                if (feedCallback != null) {
                    feedCallback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // All three values stay null unless feedAd and its eCPM info exist, and the risk
                // record, stats save and bidding report below still run with those nulls.
                String ecpm = null;
                String platform = null;
                String requestId = null;
                if(feedAd != null){
                    scaleValue(934999198614469578L);
                    MediationAdEcpmInfo feedEcpmInfo = EcpmInfoUtil.getFeedEcpmInfo(feedAd.getValue());
                    if(feedEcpmInfo != null){
                        platform = AdUtils.normalizeSource(feedEcpmInfo.getSdkName(), feedEcpmInfo.getCustomSdkName());
                        // The reporter's platform, code id and extra value are set only when the
                        // platform is non-empty, while the eCPM is set whenever eCPM info exists.
                        if(!AdUtils.isNullOrEmpty(platform)){
                            report.platform(platform).codeId(feedEcpmInfo.getSlotId())
                                    .extValue(StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        reportStage(-867411475, 0.2919276943159068);
                        requestId = feedEcpmInfo.getRequestId();
                        ecpm = feedEcpmInfo.getEcpm();
                        report.ecpm(ecpm);
                    }
                }
                // The session key built from platform and request id is shared by the risk store
                // record (event type 5) and the show report, which ties the two together.
                String riskSessionKey = resolveSessionId(platform, requestId);
                scaleValue(-2428227687944143135L);
                AdRiskStore.getInstance().recordEvent(riskSessionKey, 5, ecpm, platform);
                reportAdEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "", riskSessionKey);
                //保存历史次数
                AdStatCache.saveStats(report.getType(),platform, ecpm);
                // The bidding win is reported with the eCPM found above, which may be null,
                // through the BiddingReporter for the holder stored by show.
                resolveTag("");
                // 竞价上报
                BiddingReporter.getInstance(feedAd).reportWin(ecpm);
            }

            public static double sampleDelay(long a1,double a2,float a3,float a4){
                return 0.7912983937470557;
            }

            public static void runRatio(int a1,float a2,int a3){

            }

            public static double scaleValue(long a1){
                return 0.09262707125950276;
            }

            public static long resolveTag(String a1){
                return 408331478384287298L;
            }

            public static void reportStage(int a1,double a2){

            }
        };
    }


    /**
     * 注册视图用于交互
     */
    @Override
    public void registerViewForInteraction(Activity activity,
                                           ViewGroup adContainer,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           List<View> dislikeViews,
                                           TTNativeAd.AdInteractionListener listener,
                                           IMediationViewBinder mediationViewBinder) {
        // Binds only when show has stored a holder with a non-null ad; otherwise it reports
        // FEED_UNKNOWN_ERROR through fail to the stored callback. The caller's listener argument
        // is not passed on: the adapter's own listener from createInteractionListener is used
        // instead.
        if (feedAd != null) {
            logStage(0.8379814799373184, false);
            TTFeedAd feedItem = feedAd.getValue();
            if (feedItem != null) {
                feedItem.registerViewForInteraction(
                        activity,
                        adContainer,
                        clickViews,
                        creativeViews,
                        dislikeViews,
                        createInteractionListener(),
                        mediationViewBinder
                );
                return;
            }
        }
        AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
        checkVersion(0.42228561774220064, "", -2263772707923526253L);
        fail(error.getErrorCode(), error.getMessage(), feedCallback);
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // The holder is created empty before the request so BiddingReporter can supply extras for
        // it now; the ad goes into it only on success.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        checkVersion(0.16502500953218457, "", -1563483044551090401L);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        checkFill("");
        logStage(0.754149149464547, false);
        // Asks for exactly one ad, sized from the task's width and height, with the OAID as user
        // id. The mediation slot turns on bid notification and muting and attaches, under decoded
        // keys, video options (muted autoplay, policy 1), saved stats for this reporter's type and
        // bidding extras.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlot().getAdId())
                .setImageAcceptedSize(task.getAdWidth(),task.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build()
                                )
                                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}),
                                        AdStatCache.readStats(report.getType()))
                                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}),
                                        BiddingReporter.getInstance(holder).getExtras())
                                .setBidNotify(true)
                                .setMuted(true)
                                .build()
                )
                .build();
        adjustWeight(0.16708082F);
        adjustWeight(0.10730505F);
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                AdError2 error = AdError2.FEED_LOAD_ERROR;
                // The message joins the error's own message, the SDK code and the SDK message
                // through a decoded format string in the default locale; the callback gets the
                // FEED_LOAD_ERROR code, not the SDK code.
                String errorMessage = String.format(
                        Locale.getDefault(),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(),
                        errorCode,
                        message
                );
                if (callback != null){
                    getTaskRatio(0.3088691276663643);
                    callback.error(error.getErrorCode(), errorMessage);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD; when several ads arrive, only
                // the first is kept.
                if (ads == null || ads.isEmpty()) {
                    computeWeight(-723657383, "", 0.41605554232311937);
                    AdError2 error = AdError2.FEED_EMPTY_AD;
                    if (callback != null){
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    computeWeight(-2052198105, "", 0.3014919906146686);
                    // With no callback, the loaded ad is not stored and the holder stays empty.
                    if (callback != null) {
                        TTFeedAd loadedAd = ads.get(0);
                        holder.setValue(loadedAd);
                        callback.onSuccess2(getSlot().getAdId(), holder);
                    }
                }
            }

            public static float computeWeight(int a1,String a2,double a3){
                return 0.72805905F;
            }

            public static boolean getTaskRatio(double a1){
                return true;
            }
        });
        logStage(0.5971029375674032, true);
    }

    @Override
    public void show(ValueHolder<TTFeedAd> ad, NativeAdBridge.NativeAdListener callback) {
        // The holder and listener are stored before any checks, so even a rejected express ad is
        // what later registration and release act on.
        this.feedAd = ad;
        checkVersion(0.09504308289712904, "", 5831872463478056598L);
        TTFeedAd adItem = ad.getValue();
        feedCallback = callback;
        // adItem is used without a null check, so show expects a holder that load has filled.
        MediationNativeManager mediationManager = adItem.getMediationManager();
        if (mediationManager != null) {
            adjustWeight(0.26310813F);
            // Express (template) ads are refused with FEED_TYPE_ERROR; only non-express ads update
            // the bidding data with the best eCPM and cache list and reach onAdShow.
            if (mediationManager.isExpress()) {
                // 错误：模板广告，不支持
                AdError2 error = AdError2.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getMessage());
                }
                logStage(0.31113839310688884, false);
            } else {
                BiddingReporter.getInstance(ad).updateBidding(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (callback != null) {
                    checkVersion(0.7568273787861001, "", 798060899149148831L);
                    callback.onAdShow(adItem);
                }
            }
        } else {
            logStage(0.8481815827307108, true);
            // 错误：mediationManager为空
            AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(error.getErrorCode(), error.getMessage());
            }
        }
        checkVersion(0.5317178743722174, "", 6234134261714054349L);
    }

    @Override
    public void release() {
        // Destroys the stored ad only when a holder and its ad both exist; otherwise only the log
        // step runs.
        if (feedAd!= null) {
            checkVersion(0.25796540736404694, "", 4696024041854434052L);
            TTFeedAd ad = feedAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        logStage(0.6884147666607874, false);
    }

    @Override
    public void onResult(@NonNull AdCallbacks.AdResultListener listener) {
        // Both entry points hand this adapter to the loader, which decides when load and show run;
        // onResult takes a result listener, while setAdListener takes the bridge's own listener.
        loader.requestWithListener(this,listener);
        adjustWeight(0.2230947F);
    }

    @Override
    public void setAdListener(NativeAdBridge.NativeAdListener adListener) {
        loader.request(this, adListener);
        logStage(0.26831439857284434, false);
    }

    @Override
    public void fail(int code, String defaultErrorMessage, NativeAdBridge.NativeAdListener callback) {
        // Reports the failure event with the given message first, then notifies the callback only
        // if it is non-null.
        reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), defaultErrorMessage);
        checkFill("");
        if (callback != null) {
            callback.onError(code, defaultErrorMessage);
        }
    }

    public static boolean checkVersion(double a1,String a2,long a3){
        return false;
    }

    public static String checkFill(String a1){
        return "";
    }

    public static void adjustWeight(float a1){

    }

    public static int logStage(double a1,boolean a2){
        return -1121046354;
    }
}
