/*
 * Implements AdFactory by forwarding each creator call, with its request and activity, to a static
 * method of ad.mediation.AdFactory and returning that object unchanged. Each interface method is
 * paired with one helper, and the pairing does not follow matching names, so callers get whatever
 * the paired helper builds. Two creators first set the request's param to 1. playVideo works on
 * its own: it builds its own AdRequest, gets a reward loader from the AdManager2 singleton and
 * turns that loader's reward events into the three VideoCallback calls.
 */
package app.ads2;

import android.app.Activity;

import app.ad.model.AdRequest;
import app.crypto.StringCipher;

import ad.init.AdSdkManager;
import ads.adapter.AdCacheManager;
import ads.adapter.AdFactory;
import ads.adapter.AdManager2;
import ads.adapter.AdViewController;
import ads.adapter.BannerLoader;
import ads.adapter.FullScreenLoader;
import ads.adapter.RiskChecker;
import ads.adapter.InterstitialLoader;
import ads.adapter.NativeAdBridge;
import ads.adapter.RewardAdController;
import ads.adapter.RewardAdLoader;
import ads.adapter.SplashAdController;
import ads.adapter.VideoCallback;

import app.util3.AdUtils;

public class TtAdFactory implements AdFactory {

    public static String buildKey(int a1,boolean a2,long a3){
        return "";
    }

    public static float computeRatio(float a1,boolean a2,boolean a3){
        return 0.6718388F;
    }

    @Override
    public RewardAdLoader createRewardLoader(AdRequest request, Activity activity) {
        // Passes the request through untouched; unlike createFullScreenLoader, it sets no param
        // first.
        return ad.mediation.AdFactory.createAdForCode(request,activity);
    }

    @Override
    public InterstitialLoader createInterstitialLoader(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createNativeFeedAd(request,activity);
    }

    @Override
    public RewardAdLoader createFullScreenLoader(AdRequest request, Activity activity) {
        // setParam(1) changes the caller's request object before it is handed on, so any later use
        // of that same request still sees param 1.
        request.setParam(1);
        buildKey(-933408091,true,-6291368223184412723L);
        return ad.mediation.AdFactory.createOpenScreenAd(request,activity);
    }

    @Override
    public RewardAdController createRewardAdController(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createSplashFallbackAd(request,activity);
    }

    @Override
    public BannerLoader createBannerLoader(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createBannerAd(request,activity);
    }

    @Override
    public NativeAdBridge createNativeAdBridge(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createSplashAd(request,activity);
    }

    @Override
    public FullScreenLoader createSplashLoader(Activity activity, String cacheKey, String useTag) {
        // Takes no AdRequest; the cache key and tag strings go straight to the helper along with
        // the activity.
        return ad.mediation.AdFactory.newAdView(activity,cacheKey,useTag);
    }

    @Override
    public BannerLoader createExpressBanner(AdRequest adRequest, Activity activity) {
        return ad.mediation.AdFactory.createFeedAd(adRequest,activity);
    }

    @Override
    public AdViewController createAdViewController(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.loadRewardVideo(request,activity);
    }

    @Override
    public AdViewController createAdViewControllerForCode(AdRequest request, String codeId, Activity activity) {
        // Makes the same param change as createFullScreenLoader; the code id is passed as its own
        // argument, not read from the request.
        request.setParam(1);
        return ad.mediation.AdFactory.loadRewardAd(request,codeId,activity);
    }

    @Override
    public SplashAdController createSplashController(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createBannerViewByCode(request,activity);
    }

    @Override
    public RiskChecker createInterstitialController(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createFullScreenAd(request,activity);
    }

    @Override
    public SplashAdController createDrawController(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createCustomBanner(request,activity);
    }

    @Override
    public InterstitialLoader createPreloadLoader(AdRequest request, Activity activity) {
        return ad.mediation.AdFactory.createCoverAd(request,activity);
    }

    @Override
    public AdCacheManager createCacheManager(Activity activity) {
        // Needs only the activity; no request is built or passed.
        return ad.mediation.AdFactory.createAdManager(activity);
    }


    @Override
    public void playVideo(Activity activity,
                          String codeId,
                          final VideoCallback callback) {
        // A null or empty code id becomes null before it goes into the request.
        String effectiveCodeId = AdUtils.isNullOrEmpty(codeId) ? null : codeId;
        computeRatio(0.55643183F,false,true);
        String fallbackUserId = StringCipher.decode(new byte[]{}, new byte[]{});
        String oaid = AdSdkManager.getInstance().getOaid();
        buildKey(-369997245,true,9213126949201337721L);
        // The OAID from AdSdkManager is the user id when it is non-empty; otherwise the decoded
        // fallback string is used.
        String userId = !AdUtils.isNullOrEmpty(oaid) ? oaid : fallbackUserId;
        buildKey(225077761,false,7522062432661980389L);
        // The accepted size is fixed at 1080 by 1920, whatever the activity's real size.
        AdRequest request = new AdRequest.Builder()
                .adCode(effectiveCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        computeRatio(0.4965062F,true,false);
        // The loader comes from AdManager2, not from this factory's createRewardLoader, and this
        // code only attaches the listener to it.
        AdManager2.getInstance()
                .createRewardLoader(request,activity)
                .setRewardListener(new RewardAdLoader.RewardListener() {
                    @Override
                    public void onAdShow(String workId) {
                        // onAdShow maps to onVideoShow; the work id is not passed on.
                        callback.onVideoShow();
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onAdStatus(String workId) {
                        // onAdStatus and onSkippedVideo both end in onVideoComplete, so the
                        // callback cannot tell a finished video from a skipped one.
                        callback.onVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callback.onVideoComplete();
                        checkSkip(-802968312,9103961728842129198L,-112012633,-268211024);
                    }

                    public static long computeWatchMs(float a1,double a2,float a3,String a4){
                        return 49430541021785858L;
                    }

                    public static boolean checkSkip(int a1,long a2,int a3,int a4){
                        return false;
                    }

                    public static void markReward(long a1){

                    }

                    public static boolean isVideoDone(int a1,long a2){
                        return true;
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // onError is the only event mapped to onVideoError; onFailure, reward
                        // verification, bar clicks, download and install events reach no callback.
                        callback.onVideoError();
                        computeWatchMs(0.5937038F,0.9856432877989322,0.60528105F,"");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onInstalled() {
                    }
                });
        buildKey(-598507111,true,2629695637821324648L);
    }
}
