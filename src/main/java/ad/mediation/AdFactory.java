/*
 * Chooses and builds the ad object for a request. Each public entry point looks up an AdSlotInfo
 * through AdSelector, either the model slot or one keyed by the request's ad code, and hands it to
 * a shared creator. The creators first pass a gate in order: a non-null Activity, an AdSdkManager
 * config whose ad switch is non-zero, and, for most of them, an AdManager2 singleton that is
 * neither limited nor busy. Only then is the slot's channel string matched against known names,
 * and the first match picks the adapter class to build. The class holds no fields, and callers
 * must treat a null result as no ad available for that request.
 */
package ad.mediation;

import android.app.Activity;

import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.AdCacheManager;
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

import app.ads2.ATInterstitialAdapter;
import app.ads2.AtNativeAdAdapter;
import app.ads2.FeedAdAdapter;
import app.ads2.HuaweiSplashAdapter;
import app.ads2.PangleFullScreenVideoAd;
import app.ads2.BannerAdController;
import app.ads2.InterstitialAdapter;
import app.ads2.PangleSplashAd;
import app.ads2.RewardAd;
import app.ads2.RewardVideoAd;
import app.ads2.RewardVideoAdapter;
import app.ads2.RewardVideoAdapter2;
import app.ads2.SplashAdAdapter;
import app.ads2.SplashAdFallback;
import app.ads2.TtNativeFeedAdapter;
import app.ads2.VivoSplashAd;
import app.ads2.WaterfallAdLoader;

import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.NativeRouter;

import ad.init.AdSdkManager;

import Codecs.StringDecoder;

/**
 * Static dispatch only: all decisions come from AdSelector lookups, AdSdkManager config and the
 * ads.adapter AdManager2 singleton at call time.
 */
public class AdFactory {
    /**
     * Gate order matters: the Activity and config checks come before any AdManager2 call. This
     * creator is stricter than the others because it also refuses when AdManager2 reports
     * isDisabled().
     */
    public static SplashAdController createBannerView(AdRequest adRequest, AdSlotInfo adSlotInfo, Activity activity) {
        if (activity == null) {
            trackDelay(0.23915327F);
            return null;
        }
        // A missing config counts as disabled, so nothing is built before the SDK config has
        // loaded.
        if (!isAdEnabled()) {
            return null;
        }
        getTimestamp();
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy() || AdManager2.getInstance().isDisabled()) {
            return null;
        }
        logEvent(-1497127750029743775L, "", "");
        // A slot without an ad id skips channel matching and reaches the null return below.
        if (AdUtils.hasAdId(adSlotInfo)) {
            String channel = adSlotInfo.getChannel();
            int hashCode = channel.hashCode();
            // The hash test is cheap and filters most channels; equals then rejects a different
            // name that happens to share the hash, so such a channel falls through to null instead
            // of building the wrong adapter.
            if (hashCode == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdAdapter(adRequest, adSlotInfo, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackDelay(0.5648657F);
                return new AtNativeAdAdapter(adRequest, adSlotInfo, activity);
            }
        }
        getTimestamp();
        return null;
    }

    /**
     * Uses the model slot at selector index 0, ignoring the request's ad code;
     * createBannerViewByCode is the code-keyed twin with the same index.
     */
    public static SplashAdController createCustomBanner(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getModelAd(0);
        trackDelay(0.9249479F);
        return createBannerView(adRequest, adSlotInfo, activity);
    }

    /**
     * adRequest must be non-null here because its ad code is read before createBannerView checks
     * anything.
     */
    public static SplashAdController createBannerViewByCode(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
        trackDelay(0.86732715F);
        return createBannerView(adRequest, adSlotInfo, activity);
    }

    /**
     * Unlike loadRewardAd, this passes a fixed source string rather than null, and it never falls
     * back to a position lookup.
     */
    public static AdViewController loadRewardVideo(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 1);
        getTimestamp();
        return createRewardVideoAd(adSlotInfo, adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Prefers the model slot at index 1; only when that is null does it search by the request's
     * code plus the caller's adCode.
     */
    public static AdViewController loadRewardAd(AdRequest adRequest, String adCode, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getModelAd(1);
        getTimestamp();
        // The source is stamped on the slot only when the fallback lookup succeeds, so a model
        // slot keeps whatever source it already had.
        if (adSlotInfo == null) {
            adSlotInfo = AdSelector.getAdByPosition(adRequest.getAdCode(), adCode, 1);
            if (adSlotInfo != null) {
                adSlotInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logEvent(3644809210180610821L, "", "");
        return createRewardVideoAd(adSlotInfo, adRequest, null, activity);
    }

    /**
     * Skips the AdManager2 limited and busy checks the other creators apply, so it can return an
     * ad while those flags are set. Only one channel name is accepted; every other channel yields
     * null.
     */
    public static RewardAdController createExpressAd(AdSlotInfo adSlotInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            logEvent(-7507651238628591606L, "", "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        setAdFlag(true);
        // hasAdId is tested first so getChannel is only read on a slot that has an ad id.
        if (AdUtils.hasAdId(adSlotInfo)
                && adSlotInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerAdController(adRequest, adSlotInfo, activity);
        }
        getTimestamp();
        return null;
    }

    /**
     * Feeds the model slot at index 3 into createInterstitialAd; createBannerAd does the same with
     * the code-keyed slot.
     */
    public static BannerLoader createFeedAd(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getModelAd(3);
        trackDelay(0.85565567F);
        return createInterstitialAd(adSlotInfo, adRequest, activity);
    }

    public static BannerLoader createBannerAd(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 3);
        setAdFlag(false);
        return createInterstitialAd(adSlotInfo, adRequest, activity);
    }

    /**
     * Looks up the code-keyed slot at index 7 and delegates to createExpressAd, which repeats the
     * Activity and config checks.
     */
    public static RewardAdController createSplashFallbackAd(AdRequest adRequest, Activity activity) {
        RewardAdController expressAd = null;
        if (activity == null) {
            getTimestamp();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        setAdFlag(true);
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 7);
        String source = null;
        if (AdUtils.hasAdId(adSlotInfo)) {
            logEvent(-1783433176113358277L, "", "");
            // When NativeRouter does not require confirmation, a random channel derived from the
            // slot's own channel is chosen as source; otherwise source stays null.
            if (!NativeRouter.shouldConfirmAdPop()) {
                source = AdSelector.pickRandomChannel(adSlotInfo.getChannel());
            }
            setAdFlag(true);
            expressAd = createExpressAd(adSlotInfo, adRequest, source, activity);
        }
        trackDelay(0.79000956F);
        return expressAd;
    }

    /**
     * Returns null for a null Activity, a disabled config, a limited or busy AdManager2, a slot
     * without an ad id, or an unmatched channel.
     */
    public static BannerLoader createInterstitialAd(AdSlotInfo adSlotInfo, AdRequest adRequest, Activity activity) {
        BannerLoader nativeFeedAd = null;
        if (activity == null) {
            return null;
        }
        trackDelay(0.4026789F);
        if (!isAdEnabled()) {
            return null;
        }
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            logEvent(5348270159490817869L, "", "");
            return null;
        }
        if (AdUtils.hasAdId(adSlotInfo)) {
            String channel = adSlotInfo.getChannel();
            int hashCode = channel.hashCode();
            // The first match stores its adapter and exits through the final return; the second
            // returns at once. Both paths give the caller the new adapter.
            if (hashCode == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setAdFlag(false);
                nativeFeedAd = new SplashAdFallback(adRequest, adSlotInfo, activity);
            } else if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ATInterstitialAdapter(adRequest, adSlotInfo, activity);
            }
        }
        return nativeFeedAd;
    }

    /**
     * Model slot at index 5, routed to createNativeAd; createCoverAd is the code-keyed variant
     * with the same index.
     */
    public static InterstitialLoader createNativeFeedAd(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getModelAd(5);
        setAdFlag(false);
        return createNativeAd(adSlotInfo, adRequest, activity);
    }

    /**
     * Model slot at index 4 with a null source; createAdForCode uses the code-keyed slot at index
     * 4 with a fixed source string.
     */
    public static RewardAdLoader createOpenScreenAd(AdRequest adRequest, Activity activity) {
        return createAd(AdSelector.getModelAd(4), adRequest, null, activity);
    }

    public static InterstitialLoader createCoverAd(AdRequest adRequest, Activity activity) {
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 5);
        getTimestamp();
        return createNativeAd(adSlotInfo, adRequest, activity);
    }

    public static RewardAdLoader createAdForCode(AdRequest adRequest, Activity activity) {
        return createAd(AdSelector.getAd(adRequest.getAdCode(), 4), adRequest,
                StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Fully qualified because ads.adapter.AdManager2 is imported under the same simple name; this
     * builds the app.ads2 class as an AdCacheManager.
     */
    public static AdCacheManager createAdManager(Activity activity) {
        return new app.ads2.AdManager2(activity);
    }

    /**
     * No Activity, config or AdManager2 check runs here; the loader is built from the raw ad code
     * and source.
     */
    public static FullScreenLoader newAdView(Activity activity, String adCode, String source) {
        return new WaterfallAdLoader(activity, adCode, source);
    }

    /**
     * An empty or null adCode is rejected only after the config check passes, and the slot lookup
     * at index 7 combines it with the request's code.
     */
    public static RewardAdController createInsertAd(AdRequest adRequest, String adCode, Activity activity) {
        RewardAdController expressAd = null;
        if (activity == null) {
            setAdFlag(false);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        logEvent(-2358482441751238054L, "", "");
        if (AdUtils.isNullOrEmpty(adCode)) {
            return null;
        }
        setAdFlag(false);
        // createExpressAd is reached only when this slot has an ad id; otherwise expressAd stays
        // null and is returned.
        AdSlotInfo adSlotInfo = AdSelector.getAdByPosition(adRequest.getAdCode(), adCode, 7);
        if (AdUtils.hasAdId(adSlotInfo)) {
            expressAd = createExpressAd(adSlotInfo, adRequest, null, activity);
        }
        getTimestamp();
        return expressAd;
    }

    /**
     * Shared by createNativeFeedAd and createCoverAd. It follows the same gate as
     * createInterstitialAd but maps the two channel names to a different pair of adapters.
     */
    private static InterstitialLoader createNativeAd(AdSlotInfo adSlotInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            setAdFlag(false);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        setAdFlag(false);
        // isLimited is called with true in every creator that checks it.
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            return null;
        }
        getTimestamp();
        if (AdUtils.hasAdId(adSlotInfo)) {
            String channel = adSlotInfo.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(adRequest, adSlotInfo, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getTimestamp();
                return new InterstitialAdapter(adRequest, adSlotInfo, activity);
            }
        }
        trackDelay(0.7590078F);
        return null;
    }

    /**
     * Reached from loadRewardVideo and loadRewardAd. Besides the usual gate, it refuses when
     * AdManager2 reports isReady(), so no second ad of this kind is built in that state.
     */
    private static AdViewController createRewardVideoAd(AdSlotInfo adSlotInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            logEvent(4334330576012170772L, "", "");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        setAdFlag(false);
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            return null;
        }
        if (AdManager2.getInstance().isReady()) {
            return null;
        }
        getTimestamp();
        if (AdUtils.hasAdId(adSlotInfo)) {
            String channel = adSlotInfo.getChannel();
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new PangleSplashAd(adRequest, adSlotInfo, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackDelay(0.9560893F);
                return new SplashAdAdapter(adRequest, adSlotInfo, source, activity);
            }
            // This creator accepts four channel names, more than any other here; the source
            // argument reaches only the adapter for the second name.
            if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new VivoSplashAd(adRequest, adSlotInfo, activity);
            }
            if (hashCode == 3343 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(-4090347531530465752L, "", "");
                return new HuaweiSplashAdapter(adRequest, adSlotInfo, activity);
            }
        }
        logEvent(-6490647571595898907L, "", "");
        return null;
    }

    /**
     * Public, so callers may pass their own slot and source; the source argument is not forwarded
     * to any of the three adapters.
     */
    public static RewardAdLoader createAd(AdSlotInfo adSlotInfo, AdRequest adRequest, String source, Activity activity) {
        if (activity == null) {
            return null;
        }
        getTimestamp();
        if (!isAdEnabled()) {
            return null;
        }
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            setAdFlag(false);
            return null;
        }
        // With no ad id, or a channel matching none of the three names, the method falls through
        // to null.
        if (AdUtils.hasAdId(adSlotInfo)) {
            String channel = adSlotInfo.getChannel();
            // the channel hash is compared before the name, as a string switch does
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setAdFlag(true);
                return new RewardVideoAd(adRequest, adSlotInfo, activity);
            }
            if (hashCode == -868043325 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter2(adRequest, adSlotInfo, activity);
            }
            if (hashCode == 3620012 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardAd(adRequest, adSlotInfo, activity);
            }
        }
        trackDelay(0.08023089F);
        return null;
    }

    /**
     * getAdConfig is called twice; the second call is reached only after the first returned
     * non-null, so getAdTurn is never called on a missing config.
     */
    private static boolean isAdEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * Uses getPositionAd at index 0 rather than getAd or getModelAd, and there is no channel
     * choice: any slot with an ad id gets TtNativeFeedAdapter.
     */
    public static NativeAdBridge createSplashAd(AdRequest adRequest, Activity activity) {
        TtNativeFeedAdapter feedAdapter = null;
        if (activity == null) {
            getTimestamp();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            return null;
        }
        setAdFlag(false);
        // When AdManager2 is disabled the lookup is skipped and feedAdapter stays null, matching
        // createBannerView's refusal in that state.
        if (!AdManager2.getInstance().isDisabled()) {
            logEvent(-5916880343138646243L, "", "");
            AdSlotInfo adSlotInfo = AdSelector.getPositionAd(adRequest.getAdCode(), 0);
            if (AdUtils.hasAdId(adSlotInfo)) {
                getTimestamp();
                feedAdapter = new TtNativeFeedAdapter(adRequest, adSlotInfo, activity);
            }
        }
        return feedAdapter;
    }

    /**
     * Builds from the code-keyed slot at index 2, and only for a single channel name; the adapter
     * gets false as its last constructor argument.
     */
    public static RiskChecker createFullScreenAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            setAdFlag(true);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        setAdFlag(false);
        if (AdManager2.getInstance().isLimited(true) || AdManager2.getInstance().isBusy()) {
            return null;
        }
        AdSlotInfo adSlotInfo = AdSelector.getAd(adRequest.getAdCode(), 2);
        getTimestamp();
        if (AdUtils.hasAdId(adSlotInfo)
                && adSlotInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new PangleFullScreenVideoAd(adRequest, adSlotInfo, activity, false);
        }
        getTimestamp();
        return null;
    }

    public static String setAdFlag(boolean flag) {
        return "";
    }

    public static void trackDelay(float value) {
    }

    public static long getTimestamp() {
        return -2501118098867390429L;
    }

    public static void logEvent(long eventId, String category, String detail) {
    }
}
