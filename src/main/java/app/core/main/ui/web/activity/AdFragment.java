/*
 * Relays battery readings into the loaded page by calling a JavaScript function the page names,
 * and lays native ad views over the fragment's root view, reporting their measured size back to
 * the page. registerJsInterfaces exposes an EventQueue whose onCallback stores the function name
 * and subscribes a battery listener. Readings go through pushAdData, which holds the newest one
 * while the fragment is hidden and sends it from onFragmentVisible. loadAd and closeAd share the
 * lock and the two ad fields. onDestroy removes the listener, unregisters from AccountManager and
 * drops pending handler work.
 */
package app.core.main.ui.web.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.client.main.web.CommonWebFragment;

import app.core.main.ad.view.FeedAdView;
import app.core.main.ad.view.BannerAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import account.AccountManager;

import ads.adapter.SplashAdController;
import ads.adapter.RewardAdController;

import app.system.SystemManager;

import bridge.EventQueue;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import annotations.Keep;
import annotations.NullableAnnotation;

import model.StringDecoder;

import notifier.AdNotifier;

public class AdFragment extends CommonWebFragment {

    /**
     * Name of the page function that receives battery data; set only through setJsFunctionName and
     * stays null until onCallback has run.
     */
    private String jsFunctionName;
    /**
     * Current battery subscription; onCallback removes the previous one before adding a new one,
     * and onDestroy removes the last.
     */
    private BatteryListener batteryListener;

    /**
     * Created in onCreate and passed to EventQueue in registerJsInterfaces, so onCreate has to run
     * before that registration or selfRef is still null.
     */
    public WeakReference<AdFragment> selfRef;
    /**
     * Holds the BannerAdView created for "feed" requests; read and written under lock by loadAd
     * and closeAd, and read by the listener callbacks.
     */
    public BannerAdView feedAd;
    /**
     * Holds the FeedAdView created for "banner" requests, under the same lock and rules as feedAd.
     */
    public FeedAdView bannerAd;

    /**
     * Created in the constructor, so it exists before any lifecycle callback and before loadAd or
     * closeAd can synchronize on it.
     */
    public Object lock;
    /**
     * Set by pause and cleared by goBack; this class reads it only through isPaused.
     */
    public boolean paused;

    private View rootView;

    /**
     * Newest reading that arrived while hidden; each hidden call overwrites it, so only the latest
     * reading is replayed.
     */
    private BatteryInfo pendingData;

    public AdFragment() {
        trace();
        lock = new Object();
    }

    /**
     * Lets the battery listener lambda reach the private pushAdData.
     */
    public static void pushAdDataOf(AdFragment f, BatteryInfo data) {
        f.pushAdData(data);
    }

    public Handler mainHandler;

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The null check comes before isDestroyed and isFinishing, so those are never called on a
     * missing activity.
     */
    public boolean isActivityGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * While hidden the reading is parked and the call returns; once visible it clears the parked
     * reading and builds a call to the page function. Locale.US keeps "." as the decimal mark, so
     * a comma never splits a number into two JavaScript arguments. Example: name onBattery, health
     * 2, temperature 300, voltage 4200, level 85.0, status 2, technology Li-ion, capacity 4000,
     * current 1.5 gives javascript:onBattery(2,300,4200,85.000000,2,"Li-ion",4000,1.5).
     */
    private void pushAdData(BatteryInfo data) {
        if (!visible) {
            trace();
            this.pendingData = data;
            return;
        }
        this.pendingData = null;
        trace();
        runJavascript(String.format(Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsFunctionName,
                data.getHealth(),
                data.getTemperature(),
                data.getVoltage(),
                data.getLevel(),
                data.getStatus(),
                data.getTechnology(),
                data.getCapacity(),
                data.getCurrent()));
        trace();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace();
        // Handler bound to the main looper; onDestroy clears everything queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Keeps the view so loadAd can add ad views to it; until this runs rootView is null and
        // loadAd returns early.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        trace();
        // Lets the web view load file URLs.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        AccountManager.getInstance().unregister(this);
        // Removing the listener before the fragment goes means no further readings reach
        // pushAdData after destruction.
        SystemManager.getInstance().removeListener(batteryListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        trace();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // pushAdData checks visible itself; if it still reads false, the reading is stored
            // again rather than sent.
            if (pendingData != null) {
                pushAdData(pendingData);
            }
        }
        trace();
    }

    /**
     * Takes the page's ad views (feed and banner) away.
     */
    public void closeAd() {
        // The parent check means a view that was never attached is not cast. Nulling the fields
        // afterwards makes the banner's pending positionAd return without touching a removed view.
        synchronized (lock) {
            if (feedAd != null && feedAd.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedAd.getParent()).removeView(feedAd);
            }
            if (bannerAd != null && bannerAd.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }
            feedAd = null;
            bannerAd = null;
        }
    }

    /**
     * Does nothing if the root view is not a ViewGroup or the type is neither "feed" nor "banner".
     * For each type any existing view is removed first, so this method keeps at most one view per
     * type. A request with hidden set just removes the current view of that type.
     */
    public void loadAd(StringDecoder ad) {
        synchronized (lock) {
            trace();
            ViewGroup container = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (container == null) {
                return;
            }
            switch (ad.type) {
                case "feed":
                    trace();
                    if (feedAd != null) {
                        container.removeView(feedAd);
                        feedAd = null;
                    }
                    trace();
                    if (!ad.hidden) {
                        feedAd = new BannerAdView(getActivity(), ad);
                        feedAd.setListen(new SplashAdController.SplashAdListener() {
                            @Override
                            public void onError(int mCode, String mMessage) {
                            }

                            @Override
                            public void onAdShow() {
                                if (feedAd != null) {
                                    computeCode(0.5407226F, -4843473352873928576L, 0.49367946F);
                                    // Posting defers positionAd to a later pass of the main loop,
                                    // after layout has had a chance to size the view; read
                                    // earlier, width and height can still be 0.
                                    feedAd.post(() -> positionAd(ad));
                                }
                            }

                            private void positionAd(StringDecoder ad) {
                                // Stores the view's measured size on the request, whose toString
                                // becomes the argument of loadAdvertViewInPosOnBack.
                                ad.setSize(feedAd.getWidth(), feedAd.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                                computeIndex(-8724397197414521660L, 0.9512480248283408, -7445969587015836537L, 5483886014171474729L);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            public static double computeRatio(long l, double d, long l1) {
                                return 0.44300456454168957;
                            }

                            public static int computeCode(float f, long l, float f1) {
                                return -286005098;
                            }

                            public static double computeWeight(String s, boolean b, boolean b1) {
                                return 0.8129146636689324;
                            }

                            public static int computeIndex(long l, double d, long l1, long l2) {
                                return -1943093276;
                            }
                        });
                        trace();
                        container.addView(feedAd);
                    }
                    break;
                case "banner":
                    trace();
                    if (bannerAd != null) {
                        container.removeView(bannerAd);
                        bannerAd = null;
                    }
                    trace();
                    if (!ad.hidden) {
                        bannerAd = new FeedAdView(getActivity(), ad);
                        bannerAd.setListen(new RewardAdController.RewardAdListener2() {
                            @Override
                            public void onError(int mCode, String mMessage) {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdShow() {
                                if (bannerAd != null) {
                                    // Same deferral as for the feed view, so the size is read
                                    // after layout.
                                    bannerAd.post(() -> positionAd(ad));
                                }
                                buildTag(0.015209317F, true, 1329461076);
                            }

                            private void positionAd(StringDecoder ad) {
                                // Returns if closeAd or another loadAd cleared the field between
                                // posting and running.
                                if (bannerAd == null) {
                                    return;
                                }
                                ad.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                                logEvent(true, 2794203074094365366L, 5895829530016231743L, 7638138161064876792L);
                            }

                            @Override
                            public void onRewardEarned() {

                            }

                            @Override
                            public void onAdClicked() {
                            }

                            public static void logEvent(boolean b, long l, long l1, long l2) {
                            }

                            public static String buildTag(float f, boolean b, int i) {
                                return "wqacwvqk";
                            }
                        });
                        trace();
                        container.addView(bannerAd);
                    }
                    break;
            }
        }
        trace();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page reaches this object as "QFQ_SYSTEM". Each onCallback call replaces the
        // battery listener; onDestroy removes it.
        getWebViewInstance().addJavascriptInterface(new EventQueue(selfRef.get(), new AdNotifier() {
            @Override
            public void onCallback(String jsFunctionName) {
                // The name is stored before subscribing, so the first reading already has a target
                // function.
                setJsFunctionName(AdFragment.this, jsFunctionName);
                computeSpan(0.65486294F, false);

                SystemManager.getInstance().removeListener(batteryListener);
                // Each reading is routed through pushAdDataOf, so it is held while the fragment is
                // hidden.
                batteryListener = info -> pushAdDataOf(AdFragment.this, info);
                SystemManager.getInstance().addListener(batteryListener);
            }

            public static int computeSpan(float f, boolean b) {
                return 846130561;
            }

            public static double computeOffset(double d, double d1, double d2, int i) {
                return 0.8668888572747109;
            }

            public static void reset() {
            }

            public static int computeLimit(int i, double d) {
                return -1778206495;
            }

            public static long computeSeed(int i, float f) {
                return 7214791417630198093L;
            }
        }), "QFQ_SYSTEM");
        trace();
    }

    /**
     * Needs an attached activity, since getActivity is used without a null check.
     */
    public void goBack() {
        paused = false;
        trace();
        getActivity().onBackPressed();
    }

    /**
     * Ignores null, empty or non-"javascript:" strings, and drops the call if there is no web view
     * yet. loadUrl is posted to the web view so it runs on the UI thread whatever thread called
     * this.
     */
    public void runJavascript(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            trace();
            return;
        }
        WebView webView = getWebViewInstance();
        if (webView != null) {
            trace();
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * Returns the name it stored.
     */
    public static String setJsFunctionName(AdFragment f, String jsFunctionName) {
        f.jsFunctionName = jsFunctionName;
        return jsFunctionName;
    }

    // Constant-returning helper; its result is never used.
    public static long trace() {
        return -594318334608452003L;
    }
}
