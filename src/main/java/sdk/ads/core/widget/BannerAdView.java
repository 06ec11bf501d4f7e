/*
 * A RelativeLayout that loads a banner ad into itself through a RewardAdController and reloads it
 * on a timer. The refresh interval (30000 ms by default), the ad code and auto-loading come from
 * XML attributes. loadAd throttles by lastLoadTime, creates the controller and a lifecycle
 * observer on the hosting FragmentActivity the first time, then schedules its next run on a
 * main-thread handler. ON_RESUME reloads, while ON_PAUSE and detaching cancel pending reloads, and
 * detaching also dismisses the ad. BannerCallback gets true only when an ad is shown.
 */
package sdk.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.lib.R;

import app.ad.model.AdRequest;

import ads.adapter.AdManager2;
import ads.adapter.RewardAdController;

import app.ui.DisplayUtil;

import analytics.AppHelper;

public class BannerAdView extends RelativeLayout {

    /**
     * Null when the XML attribute is absent, and passed to the ad request as is.
     */
    private final String adCode;
    private long intervalMillis;
    /**
     * Uptime of the last load start; 0 means the next loadAd is not throttled.
     */
    private long lastLoadTime;
    /**
     * Every method clears all of its messages before posting, so at most one reload is ever
     * pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdController bannerAd;
    private LifecycleEventObserver lifecycleObserver;
    private BannerCallback callback;

    public interface BannerCallback {
        void onResult(boolean isSuccess);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * With auto-load on, loadAd runs during construction, before the view is attached. It only
     * proceeds when the context is already a live FragmentActivity.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        a.recycle();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Pause keeps lastLoadTime, so a quick resume only reschedules the reload for when the
     * interval ends.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer that detaching removed, but only once loadAd has created it.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (bannerAd != null) {
            bannerAd.dismiss();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Clearing lastLoadTime lets the next loadAd start a load at once instead of waiting.
     */
    public void stopAutoRefresh() {
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
    }

    /**
     * The new interval also governs the throttle check inside loadAd.
     */
    public void startAutoRefresh(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        loadAd();
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // too early for a refresh: reschedule for the end of the interval
        if (lastLoadTime != 0 && (now - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // Example: with an interval of 30000, a last load at 100000 and now at 110000, the
            // reload is posted after 20000 ms, landing at 130000.
            handler.postDelayed(this::loadAd, lastLoadTime + intervalMillis - now);
            return;
        }

        final Context context = getContext();
        // Returns without a callback and without rescheduling, so refreshing stops until the next
        // resume or manual call.
        if (!(context instanceof FragmentActivity)
                || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            return;
        }
        if (bannerAd == null) {
            final FragmentActivity activity = (FragmentActivity) context;
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(DisplayUtil.getScreenWidth(activity.getApplicationContext()), 0)
                    .userId(AppHelper.getDeviceToken())
                    .build();
            // The controller is created once and reused for every later reload.
            bannerAd = AdManager2.getInstance().createRewardController(adRequest, activity);
            // The observer is created once per view, on the first activity seen.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // When no controller could be created, failure is reported and no retry is scheduled.
        if (bannerAd == null) {
            if (callback != null) callback.onResult(false);
            return;
        }
        // Set before loading, so the interval is measured from when the request starts, not from
        // when the ad is shown.
        lastLoadTime = SystemClock.uptimeMillis();
        bannerAd.dismiss();
        bannerAd.loadRewardAd(this, new RewardAdController.RewardAdListener2() {
            // Close, error and reward all report false; only onAdShow reports true, and a click
            // reports nothing.
            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onRewardEarned() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {
                // nothing
            }
        });
        // Replaces any pending reload with one a full interval from now.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

}
