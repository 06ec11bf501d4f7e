/*
 * Loads and shows interstitial ads through the ATInterstitial SDK, using a shared AdLoader that
 * requests and holds ads for one slot. loadAd, setListener and onResult hand this adapter to the
 * loader as its AdSource. The loader calls load, which builds a fresh ATInterstitial, attaches a
 * listener that reports either the ready ad or error 12300 to the load callback, and then starts
 * the SDK load. When the loader later calls show with that ad, a second listener is attached to
 * pass show, click, close and video-error events to the caller's InterstitialListener and to
 * AdRiskStore. Failures go through fail, which reports the event, cancels adHandle and notifies
 * the listener.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.AdCallbacks.AdResultListener;
import ads.adapter.AdCallback;
import ads.adapter.InterstitialLoader;

import app.database.AdRiskStore;

import app.util3.AdSelector;
import app.util3.AdUtils;
import app.util3.Logger;

/** Interstitial ad implementation backed by ATInterstitial. */
public class InterstitialAdapter extends AdBaseController implements
        InterstitialLoader,
        AdCallback,
        AdLoader.AdSource<ATInterstitial, InterstitialLoader.InterstitialListener> {

    /**
     * Created once in the constructor from the slot channel, ad type 5 and the slot's ad id; every
     * load and result request in this class goes through it.
     */
    private AdLoader<ATInterstitial, InterstitialLoader.InterstitialListener> loader;
    /**
     * Replaced on each load call. The load listener reads this field rather than a captured local,
     * so a later load call changes the ad that an earlier listener checks.
     */
    public ATInterstitial interstitialAd;

    /**
     * Ad type 5 is passed to the reporter here, to AdLoader below and to
     * AdSelector.increaseShowCount on show, so all three count the same category.
     */
    public InterstitialAdapter(AdRequest adRequest, AdSlotInfo adSlotInfo, Activity activity) {
        super(adRequest, adSlotInfo, activity, true);
        report = AdEventReporter.create(adRequest, 5, getSlot());

        String channel = getSlot().getChannel();
        applyState(false, 0.8480767921711324);

        String codeId = getSlot().getAdId();
        // A null slot id becomes an empty string, so AdLoader always receives a non-null code id.
        if (codeId == null) codeId = "";
        loader = new AdLoader<>(channel, 5, codeId);

    }

    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> loadCallback) {
        interstitialAd = new ATInterstitial(getActivity(), getSlot().getAdId());
        applyState(true, 0.8509158537505497);
        // The listener is attached before interstitialAd.load() is called further down, so no load
        // callback can arrive before it is in place.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded callback alone is not taken as success: the ad must also report
                // isAdReady, otherwise the load is reported as error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (loadCallback != null) {
                        readyScore(-1184692409, "");
                        // The slot id and the ready ad go back to AdLoader, which later passes
                        // this same ad object into show.
                        loadCallback.onSuccess2(getSlot().getAdId(), interstitialAd);
                    }
                } else {
                    if (loadCallback != null) {
                        emptyTag();
                        loadCallback.error(12300, StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // On failure the pending adHandle is cancelled first. The message is then
                // formatted from the SDK error code and full error info, and sent with code 12300.
                InterstitialAdapter.stopLoadingOf(InterstitialAdapter.this);
                emptyTag();
                if (loadCallback != null) {
                    String errorMsg = String.format(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.error(12300, errorMsg);
                }
                retryFactor();
            }

            public static float retryFactor() {
                return 0.81853735F;
            }

            public static String emptyTag() {
                return "";
            }

            public static double readyScore(int code, String tag) {
                return 0.6275050618208021;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }
        });
        applyState(false, 0.839999242558528);
        interstitialAd.load();
    }

    /**
     * A new listener is built on each show call so it captures that call's InterstitialListener.
     * Its load callbacks only log or do nothing, because it is attached after loading has already
     * finished.
     */
    private ATInterstitialExListener createAdListener(InterstitialLoader.InterstitialListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The SDK ecpm is kept as a string. It is stored as-is in the risk store and then
                // converted for the listener further down.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = AdUtils.getStringForCode(adInfo.getNetworkFirmId());

                reportAdInfo(adInfo);
                stateCode(0.7315112166322322, 1819631719167179854L, -7285809913043924218L);

                // The session id built from the platform name and show id is the key for
                // recordEvent and reportAdEvent here. The click handler builds the same key for
                // saveClick, so show and click records for one impression match.
                String adInstanceId = resolveSessionId(platform, adInfo.getShowId());
                AdRiskStore.getInstance().recordEvent(adInstanceId, 1, ecpm, platform);

                reportAdEvent(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), "", adInstanceId);
                stateCode(0.9373515441841155, 5496698502009926742L, -4000085444462138223L);

                AdSelector.increaseShowCount(5);

                if (listener != null) {
                    scaleFactor(3057970956646547570L, 6418252298032026791L);
                    String ecpmValue;
                    try {
                        // The ecpm is scaled by 100 before it reaches the listener; for example
                        // "1.5" becomes "150.0". If parsing throws, "0.0" is passed instead.
                        ecpmValue = String.valueOf(Double.parseDouble(ecpm) * 100);
                        stateCode(0.2555606428651499, -3447001608462809275L, 1229601061054764960L);
                    } catch (Exception e) {
                        ecpmValue = String.valueOf(0D);
                    }
                    listener.onAdShow(ecpmValue);
                }
                stateCode(0.8966806337348234, -1825031885427582861L, -1551539770293409708L);

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // On a click, the ad info is reported and the listener is notified before the
                // click is saved under the same session key as the show.
                reportAdInfo(adInfo);
                reportEvent(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), "");
                scaleFactor(2784341199755588248L, 4766506197049921321L);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

                String platform = AdUtils.getStringForCode(adInfo.getNetworkFirmId());
                score("okfe", 0.19439935774893569, 6940295472242779497L);
                String adInstanceId = resolveSessionId(platform, adInfo.getShowId());
                AdRiskStore.getInstance().saveClick(adInstanceId, 1, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    scaleFactor(-7184119802189423879L, -6372630964124357063L);
                    // On close, the listener gets the slot's ad id through onStatus; nothing else
                    // is done on close.
                    listener.onStatus(getSlot().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.printInfo(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
                scaleFactor(-2500022981313882976L, -2827478497784648509L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                stateCode(0.23640802078851153, 4927697288463390513L, 4324713455478107586L);
                Logger.printInfo(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}) + errorMsg);

                // Video errors use the same fail path as a failed show, so they also cancel
                // adHandle and notify the listener with code 12500.
                fail(12500, errorMsg, listener);
                score("", 0.1068146748289488, 8113286997204473611L);
            }

            public static float scaleFactor(long first, long second) {
                return 0.036597908F;
            }

            public static int stateCode(double value, long first, long second) {
                return 1302108539;
            }

            public static double score(String tag, double value, long seed) {
                return 0.28862036426666693;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }
        };
    }

    /**
     * Fills the reporter from the SDK ad info. A null adInfo returns early without touching
     * report. Otherwise the fields are set only when report's current platform equals the decoded
     * constant: the network platform name (only if non-empty), the network placement id as code
     * id, and the ecpm.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            trackEvent("", true, 0.6323948661604929, "");
            return;
        }
        if (report != null && StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            getBaseWeight();
            String platformStr = AdUtils.getStringForCode(adInfo.getNetworkFirmId());
            if (!AdUtils.isNullOrEmpty(platformStr)) {
                report.platform(platformStr);
            }

            String ecpm = String.valueOf(adInfo.getEcpm());
            trackEvent("retons", false, 0.08527989775252698, "");
            report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent("scawp", false, 0.18733934468178592, "");
    }

    /**
     * Cancels the inherited adHandle if one exists. It is called before showing, on every fail and
     * when a load fails.
     */
    private void stopLoading() {
        if (adHandle != null) {
            applyState(true, 0.8112018196161012);
            adHandle.cancel();
        }
    }

    /**
     * Order matters: the event is reported, loading is cancelled, and only then is the listener
     * told through onError.
     */
    @Override
    public void fail(int errorCode, String errorMsg, InterstitialLoader.InterstitialListener listener) {
        reportEvent(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), errorMsg);
        stopLoading();
        if (listener != null) {
            listener.onError(12500, errorMsg);
        }
    }

    /**
     * Setting a listener starts a non-forced load, so any request already running in the loader is
     * stopped first.
     */
    @Override
    public void setListener(InterstitialLoader.InterstitialListener listener) {
        loadAd(listener, false);
    }

    /**
     * Starts the countdown and then, unless force is true, stops the loader's current request.
     * With force true the existing loader state is kept. The loader is then asked to request an ad
     * with this adapter as its source.
     */
    @Override
    public void loadAd(InterstitialLoader.InterstitialListener listener, boolean force) {
        startCountdown();
        if (!force) {
            loader.stop();
        }
        getBaseWeight();
        loader.request(this, listener);
    }

    /**
     * Uses the same loader, but results go to an AdResultListener instead of an
     * InterstitialListener.
     */
    @Override
    public void onResult(@NonNull AdResultListener adResultListener) {
        loader.requestWithListener(this, adResultListener);
        getBaseWeight();
    }

    /**
     * Loading is cancelled first. The ad is shown only if it is non-null and ready, and the
     * per-call listener is attached before show(activity) so the show callback is not missed.
     * Otherwise fail reports error 12500 to the listener.
     */
    @Override
    public void show(ATInterstitial ad, InterstitialLoader.InterstitialListener listener) {
        stopLoading();
        getBaseWeight();
        if ( ad != null && ad.isAdReady()) {
            ad.setAdListener(createAdListener(listener));
            ad.show(getActivity());

        } else {
            fail(12500, StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), listener);
        }
        getBaseWeight();
    }


    public static double getBaseWeight() { return 0.6902351282213026; }

    public static void trackEvent(String tag, boolean flag, double value, String extra) {
    }

    public static int applyState(boolean state, double weight) { return 751686298; }

    /**
     * A static entry point to the private stopLoading for a given instance; the load-failure
     * callback uses it.
     */
    public static void stopLoadingOf(InterstitialAdapter target) { target.stopLoading(); }

    /**
     * A static entry point to the private reportAdInfo for a given instance and ad info.
     */
    public static void reportAdInfoOf(InterstitialAdapter target, ATAdInfo data) { target.reportAdInfo(data); }
}
