/*
 * Shows one full-screen ad chosen from two ad codes: a reward-style ad for the first code and an
 * interstitial for the second. When both codes are set, load asks a shared cache manager for each
 * code's eCPM result, preloading on a cache miss, and chooseBestAd runs only once both results are
 * stored in the two result fields. It then shows the ad with the higher eCPM, or falls back to a
 * slot from AdSelector when both fail, and records the outcome as an analytics event. Failure
 * texts gather in one StringBuilder, and the caller learns of show, click, skip, close and error
 * through its LoaderListener.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.AdCacheInfo;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.model.EcpmResult;

import ads.adapter.AdCacheManager;
import ads.adapter.AdManager2;
import ads.adapter.FullScreenLoader;
import ads.adapter.InterstitialLoader;
import ads.adapter.RewardAdLoader;

import analytics.AppHelper;
import analytics.SensorsHelper;

import codec.StringDecoder;

import static ad.mediation.AdFactory.createAd;



import app.util3.AdSelector;

import factory.AdFactory;

public class WaterfallAdLoader implements FullScreenLoader {

    /**
     * Bound to the main looper, so the delayed helper release always runs on the UI thread.
     */
    private final Handler handler;
    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;
    private final AdFactory.AdHelper adHelper;
    /**
     * Null means the first code's cache lookup has not finished yet; a failed lookup is stored as
     * an unsuccessful result rather than left null, so chooseBestAd can tell "pending" from
     * "failed".
     */
    private EcpmResult firstResult;
    /**
     * Same pending-versus-failed rule as firstResult, for the second code.
     */
    private EcpmResult secondResult;
    /**
     * Collects the text of every failure during a load, so the final error callback can report all
     * of them together rather than only the last.
     */
    private final StringBuilder errorLog;

    /**
     * The helper is created per activity here and released later by chooseBestAd and by the
     * 10-second timer in preloadAds.
     */
    public WaterfallAdLoader(Activity activity,
                             String posAdCode,
                             String secondAdCode) {
        this.handler = new Handler(Looper.getMainLooper());
        this.errorLog = new StringBuilder();

        this.activity = activity;
        this.firstAdCode = posAdCode;
        this.secondAdCode = secondAdCode;
        this.adHelper = AdFactory.getInstance().createHelper(activity);
    }

    /**
     * The delayed release is posted on every call and is not cancelled by chooseBestAd, so release
     * can run twice: once when a choice is made and again when the timer fires.
     */
    private void preloadAds() {
        adHelper.preloadAll();

        // Releases the helper again after 10 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseAdHelper();
            }
        }, 10 * 1000);
    }

    /**
     * Both lookups start in the same call. A cache hit stores its result at once, while a miss
     * waits for the preload callback, so the two results can arrive in either order and from
     * either path.
     */
    private void loadBothAds(final FullScreenLoader.LoaderListener listener, final boolean networkUnavailable) {
        preloadAds();

        final AdCacheManager cacheManager = AdManager2.getInstance()
                .getCacheManager(activity);

        // Type 4 is used throughout for the first code and type 5 for the second, matching the
        // show types set in showFirstAd and showSecondAd.
        final EcpmResult posResult = cacheManager.getCacheResult(4, firstAdCode);
        if (posResult.isSuccess()) {
            firstResult = posResult;
            // When the first code hits the cache, this call returns early at the null guard,
            // because the second result is only looked up further down.
            chooseBestAd(listener, networkUnavailable);
        } else {
            cacheManager.preloadReward(firstAdCode, new AdCacheManager.CacheListener() {
                @Override
                public void onSuccess() {
                    firstResult = cacheManager.getCacheResult(4, firstAdCode);
                    chooseBestAd(listener, networkUnavailable);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Appends a labelled line holding the code, the error code and the message,
                    // then a newline, so several failures stay readable in one string.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                            .append("\n");

                    // Stores an explicit failure so the pair can still complete and chooseBestAd
                    // can move on without this ad.
                    firstResult = new EcpmResult(false, null);
                    chooseBestAd(listener, networkUnavailable);
                }
            });
        }

        // This local shadows the field of the same name, which is why the callbacks below write
        // through WaterfallAdLoader.this.
        final EcpmResult secondResult = cacheManager.getCacheResult(5, secondAdCode);
        if (secondResult.isSuccess()) {
            this.secondResult = secondResult;
            chooseBestAd(listener, networkUnavailable);
        } else {
            cacheManager.preloadFullscreen(secondAdCode, new AdCacheManager.CacheListener() {
                @Override
                public void onSuccess() {
                    WaterfallAdLoader.this.secondResult = cacheManager.getCacheResult(5, secondAdCode);
                    chooseBestAd(listener, networkUnavailable);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(WaterfallAdLoader.this.secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                            .append("\n");
                    WaterfallAdLoader.this.secondResult = new EcpmResult(false, null);
                    chooseBestAd(listener, networkUnavailable);
                }
            });

        }
    }

    // Once both cache results are known, shows the ad with the higher eCPM; ties are broken at random.
    private void chooseBestAd(final FullScreenLoader.LoaderListener listener, final boolean networkUnavailable) {
        if (firstResult == null || secondResult == null) {
            return;
        }

        // The helper is no longer needed once the choice is made; this releases it before the
        // 10-second timer does.
        releaseAdHelper();

        JSONObject properties = new JSONObject();

        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With neither code cached, a different slot is tried through loadSecondaryAd instead
            // of either code.
            loadSecondaryAd(listener);
        } else if (!firstResult.isSuccess()) {
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Acquired is false because no other ad is left cached, so the close info will carry
            // no cache code.
            showSecondAd(false, listener, networkUnavailable);
        } else if (!secondResult.isSuccess()) {
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showFirstAd(false, listener, networkUnavailable);
        } else {
            final double posEcpm = firstResult.getEcpm();
            final double secondEcpm = secondResult.getEcpm();
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posEcpm);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: first eCPM 12.5 and second 8.0 give compare = 1, so the first ad is shown
            // with acquired true, and on close the info names the second code with type 5 as still
            // cached.
            final int priorityResult = Double.compare(posEcpm, secondEcpm);
            if (priorityResult == 1) {
                showFirstAd(true, listener, networkUnavailable);
            } else if (priorityResult == -1) {
                showSecondAd(true, listener, networkUnavailable);
            } else {
                // Equal eCPMs are split by a coin flip, so neither code wins every tie.
                final boolean b = new Random().nextBoolean();
                if (b) {
                    showFirstAd(true, listener, networkUnavailable);
                } else {
                    showSecondAd(true, listener, networkUnavailable);
                }
            }
        }

        // Sent after the show call has started, whichever branch ran, so the event is recorded
        // even if that ad then fails.
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Fallback used when both cached results failed. It builds a request for the first code but
     * takes its slot from AdSelector for type 4, and any failure reports the whole errorLog with
     * code -1.
     */
    private void loadSecondaryAd(final FullScreenLoader.LoaderListener listener) {
        final AdRequest request = new AdRequest.Builder()
                .adCode(this.firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .build();
        final AdSlotInfo ad = AdSelector.getModelAd(4);
        // No slot is available, so the call ends here with the gathered log and never reaches the
        // ad factory.
        if (ad == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The slot is tagged with a decoded source label before it is handed to createAd.
        ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final RewardAdLoader rewardAdLoader
                = createAd(ad, request, null, activity);
        if (rewardAdLoader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // Forwards show, skip and click to the caller, and reports onAdStatus as a close with show
        // type 4 and no cache code. The reward, download, install and failure callbacks are left
        // empty.
        rewardAdLoader.setRewardListener(new RewardAdLoader.RewardListener() {
            @Override
            public void onAdShow(String realPosId) {
                listener.onAdShow(realPosId);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdStatus(String realPosId) {
                final AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(realPosId);
                cacheInfo.setShowAdType(4);
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int error, String message) {
                // Adds this ad's own error to the log, so the caller sees it after the two cache
                // failures logged earlier.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * Shows the first code as a reward ad. Acquired is true only when both codes had cached
     * results, in which case the close info names the second code as still available.
     */
    private void showFirstAd(final boolean acquired, final FullScreenLoader.LoaderListener listener, final boolean networkUnavailable) {
        final AdRequest request = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .build();

        final RewardAdLoader rewardAdLoader = AdManager2.getInstance()
                .createRewardLoader(request, activity);
        // A null loader is reported with code -1 and a fixed decoded message, not with the
        // errorLog.
        if (rewardAdLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardAdLoader.loadAd(new RewardAdLoader.RewardListener() {
            @Override
            public void onAdShow(String realPosId) {
                listener.onAdShow(realPosId);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // onAdStatus is treated as the close event and always reports show type 4 for this
            // path.
            @Override
            public void onAdStatus(String realPosId) {
                final AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(realPosId);
                cacheInfo.setShowAdType(4);
                if (acquired) {
                    cacheInfo.setCacheAdCode(secondAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onError(int error, String message) {
                // Passes the ad's own error code and message through unchanged, unlike the
                // fallback path, which always reports -1 with the full log.
                listener.onError(error, message);
            }

            @Override
            public void onFailure(int i, String s) {
            }

        }, networkUnavailable);
    }

    /**
     * Mirror of showFirstAd for the second code as an interstitial, using show type 5 and naming
     * the first code with type 4 as cached when acquired is true.
     */
    private void showSecondAd(final boolean acquired, final FullScreenLoader.LoaderListener listener, final boolean networkUnavailable) {
        final AdRequest request = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .build();

        final InterstitialLoader interstitialLoader = AdManager2.getInstance()
                .createInterstitialLoader(request, activity);
        if (interstitialLoader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        interstitialLoader.loadAd(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onAdShow(String realPosId) {
                listener.onAdShow(realPosId);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // Mirrors onAdStatus in showFirstAd: this callback is reported to the caller as the
            // close event.
            @Override
            public void onStatus(String realPosId) {
                final AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(realPosId);
                cacheInfo.setShowAdType(5);
                if (acquired) {
                    cacheInfo.setCacheAdCode(firstAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int error, String message) {
                listener.onError(error, message);
            }
        }, networkUnavailable);
    }

    /**
     * Setting a listener also starts a load at once, always with networkUnavailable false.
     */
    @Override
    public void setListener(LoaderListener listener) {
        load(listener, false);
    }

    @Override
    public void load(LoaderListener loaderListener, boolean networkUnavailable) {
        if (TextUtils.isEmpty(this.firstAdCode)
                && TextUtils.isEmpty(this.secondAdCode)) {
            loaderListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Example: an empty first code with secondAdCode set skips the cache and the analytics
        // event entirely and goes straight to the interstitial.
        if (TextUtils.isEmpty(this.firstAdCode)) {
            showSecondAd(false, loaderListener, networkUnavailable);
            return;
        } else if (TextUtils.isEmpty(this.secondAdCode)) {
            showFirstAd(false, loaderListener, networkUnavailable);
            return;
        }
        // Only here do the cache lookups, the eCPM choice and the tracked event happen.
        loadBothAds(loaderListener, networkUnavailable);
    }

    /**
     * Shared by the delayed timer in preloadAds and by chooseBestAd.
     */
    private void releaseAdHelper() {
        adHelper.release();
    }

}
