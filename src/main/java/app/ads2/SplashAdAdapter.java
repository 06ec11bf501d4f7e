/*
 * Wraps an AnyThink splash ad behind the app's AdViewController so that one splash placement can
 * be loaded, displayed and tracked. showSplash stores the target container and hands this adapter
 * to an AdLoader built for the slot's channel and ad id. load, the AdSource side, builds an
 * ATSplashAd and answers the loader's LoadCallback with the ad or with error 12100. show swaps a
 * tracking listener into the loaded ad by reflection and then displays the ad in the stored
 * container. That listener feeds clicks and impressions to AdRiskStore and the event reporter,
 * then passes them to the caller's AdViewListener; isShown and container are the state these steps
 * share.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import app.database.AdRiskStore;

import ads.adapter.AdCallback;
import ads.adapter.AdViewController;

import app.util3.AdUtils;
import app.util3.Logger;

import ad.mediation.RemoteDexLoader;

public class SplashAdAdapter extends AdBaseController implements AdViewController, AdCallback,
        AdLoader.AdSource<ATSplashAd, AdViewController.AdViewListener> {

    /**
     * Load timeout handed to the ATSplashAd constructor in load, in milliseconds, so 10000 gives
     * the network ten seconds to fill.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by showSplash before its visibility check. show uses it as the display target, and the
     * load listener uses it to post errors onto its thread. It stays null until showSplash runs.
     */
    private ViewGroup container;
    /**
     * Turns true right after the first ad.show call. It blocks every later show and gates the
     * onAdShow forward to the caller.
     */
    private boolean isShown = false;
    private AdLoader presenter;
    /**
     * Assigned at the start of load and read back in onAdLoaded, so the instance that finished
     * loading is the one passed to the callback.
     */
    public ATSplashAd splashAd;

    public SplashAdAdapter(AdRequest task, AdSlotInfo slot, String token, Activity activity) {
        super(task, slot, activity, false);
        flagState(9010083024524805300L, 4748029616105358821L, -1090117041, 922814023);

        // The reporter is created before the loader; updateAdInfo and the display listener fill in
        // its fields later.
        report = AdEventReporter.create(task, 1, getSlot());
        String adId = getSlot().getAdId();
        flagState(-113371840805670463L, 7821683137665708958L, 1543448732, 1039538567);
        // A null ad id becomes an empty string for the loader only; load still passes getAdId
        // unchanged to ATSplashAd.
        this.presenter = new AdLoader<>(getSlot().getChannel(),
                1,
                adId != null ? adId : "");
    }

    /**
     * Builds the display-time listener that show writes into the loaded ad. Its load callbacks are
     * empty because loading results go through the listener created in load.
     */
    private ATSplashExListener createListener(AdViewController.AdViewListener adListener) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo info) {
                updateAdInfo(info);
                blendFactor(0.15576857F, "", 0.6884209F);
                reportEvent(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), "");

                if (adListener != null) adListener.onAdClicked();
                blendFactor(0.13286114F, "", 0.2635963F);

                // 处理点击数据
                String id = info.getShowId();
                // The session id is built from the network name and show id, the same two inputs
                // onAdShow uses for its impression record.
                String adSource = AdUtils.getStringForCode(info.getNetworkFirmId());
                String sessionId = resolveSessionId(adSource, id);
                // Stores the click under that session with the value 3, the same value recordEvent
                // receives for impressions in onAdShow.
                AdRiskStore.getInstance()
                        .saveClick(sessionId, 3, adSource);
                blendFactor(0.33778268F, "", 0.39856333F);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.printInfo(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
                updateAdInfo(info);
                pickIndex(false, -8909487266889238922L, -1450569230, 0.82145166F);

                reportEvent(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), "");
                // A dismissal reaches the caller as onTimeout.
                if (adListener != null) adListener.onTimeout();
                scaleRatio(7223310066245041409L, 0.7183088808231896);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                Logger.printInfo(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
                blendFactor(0.6142133F, "", 0.19745868F);

                // 处理统计数据
                String id = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String adSource = AdUtils.getStringForCode(info.getNetworkFirmId());
                updateAdInfo(info);
                blendFactor(0.017943501F, "", 0.6416928F);
                String sessionId = resolveSessionId(adSource, id);

                // The impression is saved with its ecpm text before view details are gathered from
                // the container that showSplash last stored.
                AdRiskStore.getInstance().recordEvent(sessionId, 3, ecpm, adSource);
                Map<String, Object> adInfo = RemoteDexLoader.getViewInfo(container, report.getPlatform());
                pickIndex(true, -6776913678373788334L, 1558859925, 0.14804947F);

                // The view details read from the container for the reporter's platform go into the
                // report before the event is sent with the session id.
                report.collectInfo(adInfo);

                reportAdEvent(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), "", sessionId);
                blendFactor(0.54934615F, "", 0.16224045F);
                // The caller hears of the impression only while isShown is true, and show sets it
                // only after ad.show returns.
                if (adListener != null && isShown) {
                    blendFactor(0.32829303F, "", 0.932481F);
                    double ecpm2 = 0d;
                    try {
                        // The ecpm text is parsed back to a number before forwarding, so "0.85" is
                        // sent as "0.85" and an unparseable value falls back to "0.0".
                        ecpm2 = Double.valueOf(ecpm);
                        scaleRatio(-4470336723567887621L, 0.7229450856800901);
                    } catch (Exception e) {
                        // ecpm stays 0 when it is not a number
                    }
                    adListener.onAdShow(info.getNetworkPlacementId(), String.valueOf(ecpm2));
                }
                pickIndex(true, 9162865240938789172L, -1340089939, 0.16327357F);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            public static double scaleRatio(long l, double d) {
                return 0.5658120879767746;
            }

            public static float blendFactor(float f, String s, float f1) {
                return 0.20910496F;
            }

            public static int pickIndex(boolean z, long l, int i, float f) {
                return 249975616;
            }

            public static double computeWeight(long l, float f, int i) {
                return 0.972606129348094;
            }
        };
    }

    /**
     * Copies network details from an ATAdInfo into the reporter; a null info returns at once and
     * leaves the reporter untouched.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) return;

        logEvent("");
        // Runs only when the reporter's platform equals a fixed value. The network name then
        // replaces it, unless AdUtils yields an empty name for the firm id, in which case the
        // platform stays as it was.
        if (report != null && StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String adSource = AdUtils.getStringForCode(info.getNetworkFirmId());
            if (!AdUtils.isNullOrEmpty(adSource)) {
                flagState(-7022434294371111298L, 3677737294551879219L, -1583367837, -1936424875);
                report.platform(adSource);
            }

            String ecpm = String.valueOf(info.getEcpm());
            // Placement id, ecpm text and an extra value are set in one chain on the reporter.
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
        }
        trackStep(-548627502, "");
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> callback) {
        Logger.printInfo(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
        logEvent("");

        // The ad is built with the activity, the slot's ad id, a listener that only handles load
        // outcomes, the ten-second timeout and null as the last argument.
        splashAd = new ATSplashAd(getActivity(), getSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {
                // With a container, the error is posted to its message queue so the callback runs
                // on that view's thread; without one it is called directly.
                if (container != null) {
                    emptyText();
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                checkPending(8209547376387521217L);
                                callback.error(12100, StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static boolean checkPending(long l) {
                            return false;
                        }
                    });
                } else {
                    setFlag(false, -8150828577253690691L);
                    if (callback != null) {
                        callback.error(12100, StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
                    }
                }
                emptyText();
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    // Hands the loaded ATSplashAd to the loader together with the slot's ad id.
                    callback.onSuccess2(getSlot().getAdId(), splashAd);
                }
                timeoutValue(-3278638458112347733L, true);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                    setFlag(false, -556546918941708079L);
                    // The message combines the SDK's error code and full error info through a
                    // format string. The Runnable below captures it, so the posted call sends the
                    // same text.
                    String logTag = String.format(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());

                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    buildMessage(-1906584072, -8967892336771719456L);
                                    callback.error(12100, logTag);
                                }
                            }

                            public static String buildMessage(int flag, long val) {
                                return "";
                            }

                            public static long mixHash(String s, boolean z, String s1, int i) {
                                return -312899326370242592L;
                            }

                            public static String formatNote(boolean z, float f, long l, boolean z1) {
                                return "";
                            }
                        });
                    } else {
                        if (callback != null) {
                            setFlag(false, 1193463608448294499L);
                            callback.error(12100, logTag);
                        }
                    }
                }
                timeoutValue(-2987772794340378348L, true);
            }

            public static boolean setFlag(boolean z, long l) {
                return false;
            }

            public static long timeoutValue(long v, boolean flag) {
                return 2300615558070251000L;
            }

            public static String emptyText() {
                return "";
            }

        }, TIMEOUT_MS, null);

        logEvent("");
        Map<String, Object> localMap = new HashMap<>();
        // Local extras carry the task's width and height plus one boolean flag. They are attached
        // before loadAd so this request carries them.
        localMap.put(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), task.getAdWidth());
        localMap.put(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), task.getAdHeight());
        flagState(1275837529677569853L, -3385459512779624194L, 1101522590, -982092130);
        localMap.put(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localMap);
        flagState(2753199941932618346L, 1762586478503135444L, 102432397, -943060973);
        splashAd.loadAd();
    }

    @Override
    public void loadSplash(ViewGroup container, @androidx.annotation.NonNull AdViewListener adListener) {
        showSplash(container, adListener, false);
    }

    @Override
    public void onResult(@androidx.annotation.NonNull AdCallbacks.AdResultListener adListener) {
        // Gives this adapter to the loader as the ad source, with a result listener instead of a
        // view listener.
        presenter.requestWithListener(this, adListener);
        flagState(-4411786258665275280L, 6125946023166641411L, 2042443886, 925439471);
    }

    @Override
    public void show(ATSplashAd ad, AdViewListener adListener) {
        // Only the first call displays the ad; later calls only log.
        if (!isShown) {
            try {
                trackStep(-1526034493, "");

                // Replaces a field of the loaded ad with the listener from createListener so that
                // display events reach this adapter. The field is looked up by name on the ad's
                // runtime class.
                Field field = ad.getClass().getDeclaredField(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(ad, createListener(adListener));
                trackStep(1051013532, "");

            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            Logger.printInfo(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
            // The container is the one stored by showSplash and is null if showSplash never ran;
            // isShown flips only after this call returns.
            ad.show(getActivity(), container);
            isShown = true;
        }
        logEvent("");
    }

    @Override
    public void fail(int code, String message, AdViewListener listener) {
        // Reports the failure with its message, then forwards it to a non-null listener as error
        // 12100.
        reportEvent(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}),
                StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), message);

        if (listener != null) {
            trackStep(644881344, "");
            listener.onError(12100, message);
        }
    }

    @Override
    public void showSplash(ViewGroup container, @androidx.annotation.NonNull AdViewListener adView, boolean keepData) {
        reportEvent(StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}), "");
        // The container is stored even when the visibility check below rejects it. It must be
        // non-null, because getVisibility is called on it next.
        this.container = container;

        // An INVISIBLE or GONE container ends the call with error 12100, and no request is made.
        if (container.getVisibility() != View.VISIBLE) {
            adView.onError(12100, StringDecoder.ByteStringReader.read(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent("");

        // keepData false stops the loader before the new request; true leaves its current state in
        // place.
        if (!keepData) {
            this.presenter.stop();
        }

        trackStep(-483186160, "");
        // Passes this adapter to the loader as the ad source, together with the caller's view
        // listener.
        this.presenter.request(this, adView);
    }

    @Override
    public void destroy() {
    }

    public static String trackStep(int i, String v) {
        return "";
    }

    public static int logEvent(String msg) {
        return 1728228913;
    }

    public static boolean flagState(long l, long l1, int i, int i1) {
        return false;
    }

    /**
     * These static accessors let code outside the instance read isShown and container and call the
     * private updateAdInfo.
     */
    public static boolean isShown(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.isShown;
    }

    public static ViewGroup getContainer(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.container;
    }

    public static void updateAdInfoFor(SplashAdAdapter splashAdAdapter, ATAdInfo info) {
        splashAdAdapter.updateAdInfo(info);
    }

}
