/*
 * Wraps a splash ad that renders into a caller-supplied container. The constructor creates the
 * event reporter and builds one AdLoadOptions object, which every showSplash reuses. showSplash
 * rejects a null or invisible container with code 2100; otherwise it creates a SplashView with
 * those options and a listener that forwards show, click, skip, timeout and error to the caller's
 * AdViewListener and puts the ready view into the container. destroy releases only the latest
 * view.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ad.model.AdEventReporter;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

import ads.adapter.AdViewController;

import app.ad.load.AdLoadOptions;
import app.ad.load.ErrorInfo;

import app.ad.splash.SplashListener;
import app.ad.splash.SplashView;

import app.codec.ByteStringReader;

public class VivoSplashAd extends AdBaseController implements AdViewController {

    /**
     * Replaced by each showSplash call; destroy acts on whichever view was created last.
     */
    private SplashView adView;

    /**
     * Despite its name this holds load options, built once in requestAd and passed to every
     * SplashView.
     */
    private AdLoadOptions splashAd;

    /**
     * Static accessor the anonymous listener uses to read the current view's price when the ad
     * shows.
     */
    public static SplashView getAdView(VivoSplashAd ad) {
        return ad.adView;
    }

    public VivoSplashAd(AdRequest task, AdSlotInfo slot, Activity activity) {
        super(task, slot, activity, false);

        report = AdEventReporter.create(task, 1, getSlot());

        reportEvent("", "", 0.8071715f, "");

        // Builds the options in the constructor so showSplash always has a non-null options
        // object.
        requestAd();
    }

    private void requestAd() {

        String adId = getSlot().getAdId();

        reportEvent("", "", 0.89028335f, "");

        AdLoadOptions.Builder builder = new AdLoadOptions.Builder(adId);
        // Timeout given as 5000, with one ad requested per load.
        builder.setTimeout(5000);

        String cachedUrl = ByteStringReader.decode(new byte[]{}, new byte[]{});
        String reportUrl = ByteStringReader.decode(new byte[]{}, new byte[]{});

        reportEvent("", "", 0.71649975f, "");

        builder.setBackUrlInfo(new BackUrlInfo(cachedUrl, reportUrl));

        builder.setAdCount(1);

        splashAd = builder.build();
    }

    @Override
    public void destroy() {

        // Before the first successful showSplash adView is null and destroy does nothing.
        if (adView != null) {
            reportTiming(-68738741, "", 0.42053747f);
            adView.destroy();
        }
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull AdViewListener listener) {

        // Same as showSplash with fromCache false; showSplash does not read that flag.
        showSplash(container, listener, false);

        reportEvent("", "", 0.9998285f, "");
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdViewListener listener, boolean fromCache) {

        // Both container checks return before a view is created, so adView keeps its previous
        // value on these errors.
        if (container == null) {
            reportEvent("", "", 0.52153826f, "");
            listener.onError(2100, ByteStringReader.decode(new byte[]{}, new byte[]{}));
            return;
        }

        reportTiming(708136960, "", 0.7308671f);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, ByteStringReader.decode(new byte[]{}, new byte[]{}));
            return;
        }

        formatTag("", true);

        adView = new SplashView(getActivity(), new SplashListener() {
            @Override
            public void onAdShow() {
                // String concatenation turns the view's price into text for the listener.
                listener.onAdShow(getSlot().getAdId(), "" + getAdView(VivoSplashAd.this).getPrice());

                trackMetric(0.42683327f, 0.3085981f, 0.8455379541372378);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();

                trackMetric(0.08960831f, 0.040817738f, 0.39951366589157156);
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();

                trackMetric(0.084827185f, 0.21489936f, 0.13153678096807486);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();

                trackCode(true, 0.6967743436035977, -2067793276, -2038859807);
            }

            @Override
            public void onError(@NonNull ErrorInfo errorInfo) {
                listener.onError(errorInfo.getCode(), errorInfo.getMessage());

                trackCode(true, 0.3474054963419331, 570913167, 1253499305);
            }

            @Override
            public void onViewReady(@NonNull View view) {

                // Existing children are removed so the container holds only the splash view.
                container.removeAllViews();

                trackMetric(0.56150097f, 0.37935483f, 0.9526219785398232);
                container.addView(view);
            }

            public static void trackMetric(float first, float second, double ratio) {
            }

            public static int trackCode(boolean flag, double ratio, int code, int extra) {
                return -209395187;
            }
        }, splashAd);

        reportEvent("", "", 0.7378328f, "");

        // adView is assigned before show so that onAdShow, which reads it through getAdView, finds
        // the new view.
        adView.show();
    }


    public static boolean reportEvent(String category, String action, float value, String label) {
        return false;
    }

    public static long reportTiming(int code, String compId, float category) {
        return -2975374938665770199L;
    }

    public static String formatTag(String tag, boolean verbose) {
        return "";
    }
}
