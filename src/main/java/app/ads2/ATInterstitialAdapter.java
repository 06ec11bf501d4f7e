/*
 * Wraps an ATInterstitial ad so the app's AdLoader can load and show it. The constructor builds an
 * event report and an AdLoader from the slot's channel and ad id, and loadBanner and onResult hand
 * this object to that loader as its AdSource. On the AdSource side, load creates the interstitial,
 * attaches a listener that only reports load success or failure to the LoadCallback, and starts
 * loading. show then swaps in a second listener for display events and shows the ad on the
 * activity. Show and click events update the shared report with the serving network's data, record
 * to AdRiskStore and notify the BannerLoadListener; display failures go through fail.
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

import app.database.AdRiskStore;

import ads.adapter.AdCallback;
import ads.adapter.BannerLoader;

import app.util3.AdUtils;
import app.util3.Logger;

public class ATInterstitialAdapter extends AdBaseController implements BannerLoader, AdCallback , AdLoader.AdSource<ATInterstitial, BannerLoader.BannerLoadListener> {

    /**
     * Created once in the constructor and shared by loadBanner and onResult, which both pass this
     * adapter to it as the source.
     */
    private AdLoader adLoader;
    /**
     * Replaced on every load call. The load listener reads this field rather than a local, so a
     * second load before the first finishes makes the earlier listener check the newer ad.
     */
    public ATInterstitial interstitialAd;

    // Filler helper: always returns false.
    public static boolean checkFlag(double value, boolean flag) {
        return false;
    }
    // Filler helper: always returns the same value.
    public  static float weightFor(int seed) {
        return 0.62211794F;
    }


    /**
     * Builds the report before the loader, so every later event and updateReport call has a report
     * to work on.
     */
    public ATInterstitialAdapter(AdRequest adRequest, AdSlotInfo adSlotInfo, Activity activity) {
        super(adRequest, adSlotInfo, activity, false);
        checkFlag(0.809959304233805, false);
        this.report = AdEventReporter.create(adRequest, 3, getSlot());
        String channel = getSlot().getChannel();
        String idString = getSlot().getAdId();
        // A slot without an ad id gives the loader an empty string instead of null. load still
        // reads the raw id from the slot.
        if (idString == null) {
           idString = "";
        }
        weightFor(1122148591);
        adLoader = new AdLoader(channel, 3, idString);
    }

    /**
     * Delegates to updateReport, which returns early on a null info, so listeners can pass the
     * callback's entity as received.
     */
    public static void applyAdInfo(ATInterstitialAdapter adapter, ATAdInfo info) {
        adapter.updateReport(info);
    }

    /**
     * Listener installed by show for the ad's display phase. bannerLoadListener may be null, so
     * every forward to it is guarded.
     */
    private ATInterstitialExListener createInteractionListener(BannerLoader.BannerLoadListener bannerLoadListener) {

        return new ATInterstitialExListener() {
            public static String label(int code, long value, String tag) {
                return "";
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The report is updated first, so the click event below carries the serving
                // network's platform and price when it is still unfilled.
                applyAdInfo(ATInterstitialAdapter.this, entity);
                label(1684842021, 1973242325123126146L, "");

                ATInterstitialAdapter.this.reportEvent(
                        StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                        "");
                if (bannerLoadListener != null) {
                    bannerLoadListener.onAdClicked();
                }
                checksum();
                String showId = entity.getShowId();
                String platform = AdUtils.getStringForCode(entity.getNetworkFirmId());

                // Resolves the session id from the same platform and show id pair as the show
                // handler, so a click and its show are stored under the same key with the same
                // type value 2.
                String str = ATInterstitialAdapter.this.resolveSessionId(platform, showId);
                AdRiskStore.getInstance().saveClick(str, 2, platform);
                emptyLabel();
            }

            public static long checksum() {
                return -4498301126037601724L;
            }

            public static String emptyLabel() {
                return "";
            }

            // Close only forwards the dismissal; nothing is reported or stored.
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (bannerLoadListener != null) {
                    bannerLoadListener.onDismiss();
                }
                emptyLabel();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // Price is the entity's eCPM turned into text, so AdRiskStore and the report
                // receive the same string form.
                String showId = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());

                label(928147225, 5044622078190754683L, "");

                String platform = AdUtils.getStringForCode(entity.getNetworkFirmId());

                // The report is updated before reportAdEvent below, so that event goes out with
                // the network's platform, placement and price.
                ATInterstitialAdapter.applyAdInfo(ATInterstitialAdapter.this, entity);

                String str = ATInterstitialAdapter.this.resolveSessionId(platform, showId);
                AdRiskStore.getInstance().recordEvent(str, 2, price, platform);

                emptyLabel();
                // The resolved session id is passed with the event, tying this report entry to the
                // record just saved.
                ATInterstitialAdapter.this.reportAdEvent(
                        StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                        "", str);
                // The listener hears of the show only after the event is recorded and reported.
                if (bannerLoadListener != null) {
                    bannerLoadListener.onAdShow();
                }
                label(-1933997299, -8002540397936778298L, "");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entityBean, ATNetworkConfirmInfo networkEntityBean) {
            }

            // Load results are handled by the listener set in load; this listener is attached only
            // once the ad is ready.
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            // A playback error is formatted with the error's code and full info and routed through
            // fail, so it is both reported and passed to the listener's onError.
            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String message = String.format(
                        StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                        error.getCode(), error.getFullErrorInfo());
                emptyLabel();
                ATInterstitialAdapter.this.fail(
                        12300, message, bannerLoadListener);
                label(-1311241421, 1986162983439295845L, "");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }
        };
    }

    // Fills in the real network platform, placement and price once the ad was served.
    private void updateReport(ATAdInfo atAdInfo) {
        // With no info the report is left untouched.
        if (atAdInfo == null) {
            checkFlag(0.9203942855014063, false);
            return;
        }

        if (report == null) {
            return;
        }
        // Proceeds only while the report's platform still equals a fixed value, so a report whose
        // platform was already replaced keeps its data on later show and click calls.
        if (!StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            return;
        }
        checkFlag(0.0033789670581463316, false);
        String platform = AdUtils.getStringForCode(atAdInfo.getNetworkFirmId());
        // An empty platform leaves the field as it was, so a later call can still pass the check
        // above and fill it in.
        if (!AdUtils.isNullOrEmpty(platform)) {
            report.platform(platform);
        }
        weightFor(788291654);
        String price = String.valueOf(atAdInfo.getEcpm());
        // The placement id, price and an extra value are set in one fluent chain on the same
        // report.
        report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(price).extValue(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fail(int code, String message, BannerLoader.BannerLoadListener bannerLoadListener) {
        // The failure is reported before the listener is told, so the event is recorded even when
        // no listener was given.
        reportEvent(
                StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}),
                message);
        if (bannerLoadListener != null) {
            checkFlag(0.43931367825782774, true);

            bannerLoadListener.onError(12300, message);
        }
    }


    @Override
    public void load(AdLoader.LoadCallback<ATInterstitial> callback) {
        // A fresh ATInterstitial is built on each call, using the slot's ad id as stored, not the
        // sanitized value given to the loader.
        interstitialAd = new ATInterstitial(getActivity(), getSlot().getAdId());
        weightFor(981939594);
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            public static double weigh(float value, int seed) {
                return 0.7093457355175031;
            }

            public static double measure(String text) {
                return 0.7931774826670245;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity,boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entityBean, ATNetworkConfirmInfo networkEntityBean) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // With no callback the failure is dropped without a report.
                if (callback != null) {
                    weigh(0.050585926F, -1070619273);
                    String errorMsg = String.format(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.error(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.printInfo(StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
                measure("");
                // A loaded ad that is not ready counts as an error, so a non-null callback always
                // gets exactly one of success or error per load.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        // Success hands over the slot's ad id together with the ready
                        // interstitial.
                        callback.onSuccess2(getSlot().getAdId(), interstitialAd);
                    }
                } else {
                    weigh(0.9760588F, 218744216);
                    if (callback != null) {

                        callback.error(12300,  StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    }
                }
                weigh(0.15774375F, -752468663);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }
        });
        // Loading starts only after the listener is set, so the load result cannot be missed.
        interstitialAd.load();
        checkFlag(0.9394097559245398, true);
    }

    @Override
    public void loadBanner(@NonNull BannerLoader.BannerLoadListener listener) {
        // Passes this adapter and the listener to the loader, which drives load and show through
        // the AdSource methods.
        adLoader.request(this, listener);
        weightFor(-231426592);
    }

    @Override
    public void onResult(@NonNull AdCallbacks.AdResultListener bidCallback) {
        // Same path as loadBanner, but the loader is given a result listener instead of a
        // BannerLoadListener.
        adLoader.requestWithListener(this, bidCallback);
        weightFor(1819227997);
    }

    @Override
    public void show(ATInterstitial interstitial, BannerLoader.BannerLoadListener listener) {
        // An ad that is missing or not ready is not shown; the listener gets onError through fail
        // instead.
        if (interstitial != null && interstitial.isAdReady()) {
            checkFlag(0.6278207452995029, false);
            // Replaces the load listener before show, so display events reach the interaction
            // listener built for this listener.
            interstitial.setAdListener(createInteractionListener(listener));
            interstitial.show(getActivity());
        } else {
            fail(12300, StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{}), listener);
        }
        weightFor(-178716390);
    }

}
