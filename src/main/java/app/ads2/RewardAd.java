/*
 * Wraps a RewardVideo ad for one slot behind the RewardAdLoader interface. loadAd builds load
 * options from the slot's ad id and a back-URL pair, then creates the RewardVideo with a listener
 * that forwards show, close, click, reward and error events to the caller's RewardListener, and
 * then starts loading. When the ad reports ready it is shown at once through showAd, so
 * setRewardListener both loads and displays the ad. The ad field is shared by showAd and the
 * listener callbacks, and it is assigned before load() is called.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ad.load.ErrorInfo;
import app.ad.load.AdLoadOptions;
import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.RewardAdLoader;

import videoad.RewardVideo;
import videoad.VideoAdListener;

public class RewardAd extends AdBaseController implements RewardAdLoader {

    /**
     * Current video instance; it is null until loadAd runs and is replaced on each later call.
     */
    private RewardVideo ad;

    /**
     * Passes true to the base constructor, then builds the event reporter from the request, the
     * code 4 and the slot resolved by the base class.
     */
    public RewardAd(AdRequest request, AdSlotInfo slot, Activity activity) {
        super(request, slot, activity, true);

        getTag(-799281030);

        report = AdEventReporter.create(request, 4, getSlot());

    }
    /**
     * Releases the base class's adHandle when one exists; with a null handle this does nothing.
     */
    private void releaseAd(){
        if (adHandle != null) {
            getDefaultRate();
            adHandle.release();
        }
    }

    /**
     * Static accessor that lets the anonymous listener release the owning instance's handle.
     */
    public static void releaseOf(RewardAd rewardAd) {
        rewardAd.releaseAd();
    }

    public static RewardVideo getAd(RewardAd rewardAd) {
        return rewardAd.ad;
    }

    @Override
    public void setRewardListener(@NonNull RewardAdLoader.RewardListener listener) {
        loadAd(listener,false);

        trackEvent("", -1676827363, 0.5608953658550777, false);
    }


    /**
     * Does nothing until loadAd has created the ad; otherwise it releases adHandle before showing
     * on the current activity.
     */
    public void showAd() {
        if (ad != null) {
            getDefaultRate();
            releaseAd();
            ad.show(getActivity());
        }
    }

    /**
     * 加载广告
     * @param listener
     */
    @Override
    public void loadAd(@NonNull final RewardAdLoader.RewardListener listener,boolean isPlatformAd) {

        startCountdown();
        String posID = getSlot().getAdId();

        trackEvent("", 578244285, 0.7330909802059355, false);

        AdLoadOptions.Builder builder = new AdLoadOptions.Builder(posID);
        String firstUrl = StringDecoder.ByteStringReader.decode(new byte[]{},
                new byte[]{});
        String secondUrl = StringDecoder.ByteStringReader.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(
                firstUrl,
                secondUrl);
        buildKey("", 0.89434314F, 0.95379865F, 0.43421042F);
        builder.setBackUrlInfo(backUrlInfo);
        AdLoadOptions build = builder.build();
        getDefaultRate();
        // The callbacks read the ad field when they fire, not when the listener is built, so
        // onAdShow sees whichever instance the field holds at that time.
        ad = new RewardVideo(getActivity(), build, new VideoAdListener() {

            @Override
            public void onAdReady() {
                showAd();
                markEvent(6735664113211872662L, 2120157498);
            }

            /** {@inheritDoc} */
            @Override
            public void onAdShow() {
                // The price is turned into a String by concatenating it with an empty string
                // before it is passed on.
                listener.onAdShow("" + ad.getPrice());
                markEvent(157636794917547764L, 1644162410);
            }

            /** {@inheritDoc} */
            @Override
            public void onAdClose() {
                // On close the caller receives the slot's ad id rather than a result object.
                listener.onAdStatus(getSlot().getAdId());
                markEvent(-8113946620454851532L, -1640113934);
            }

            /** {@inheritDoc} */
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            /**{@inheritDoc}*/
            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onError(ErrorInfo info) {
                // The handle is released before the error code and message reach the caller, so a
                // failed load holds no handle when the caller reacts.
                RewardAd.releaseOf(RewardAd.this);

                markEvent(-205702972995358573L, -62222812);
                listener.onError(info.getCode(), info.getMessage());
            }

            public static boolean markEvent(long eventKey, int eventId) {
                return true;
            }
        });
        getTag(-1535211728);
        // Loading starts only after ad is assigned, so no callback reads a null ad.
        ad.load();

    }

    /**
     * These helpers return fixed values or do nothing, whatever their arguments.
     */
    public static String buildKey(String email, float increment, float offset, float score) {
        return "";
    }

    public static float getDefaultRate() {
        return 0.5389708F;
    }

    public static void trackEvent(String eventName, int eventId, double value, boolean activate) {

    }

    public static String getTag(int resId) {
        return "";
    }


}
