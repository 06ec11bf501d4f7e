/*
 * Shows a feed ad in a FrameLayout at a fixed width, drawn over a white rounded rectangle. The
 * four-argument constructor reads the styled attributes, sets padding and the width, and by
 * default loads at once. loadAd passes the ad service a config built from the view's flags, plus a
 * listener that forwards events to whatever listener is set when each event arrives. Loading
 * happens only through loadAd, whether from the constructor, setAdCode or outside. The view keeps
 * no timer or lifecycle observer.
 */
package torravan.ayjjj0.wmey3.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdConfig2;
import com.adsdk.core.R;
import app.common.ScreenUtil;
import ads.AdEvents;
import sdk.services.ServiceLocator;

public class FeedAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int adWidth;
    private final int cornerRadius;
    /**
     * When true, setLayoutParams centers the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * Passed to the ad config through setShowTitle.
     */
    private boolean autoCache;
    private AdEvents.FeedAdListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Passed to the ad config through setPinned.
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        flag(0.9748232f, true);
    }

    /**
     * Always applies CENTER_HORIZONTAL, whatever gravity the params carried. Params of other
     * layout types are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            flag(0.5054061f, false);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            flag(0.8943043f, false);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Reads the field at event time, so a listener set after the ad request still receives that
     * request's callbacks.
     */
    public static AdEvents.FeedAdListener getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // No radius check is made here. A radius of 0 gives square corners, and the default radius
        // is 6 dp.
        int viewHeight = getHeight();
        flag(0.20298976f, false);
        if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, viewHeight, cornerRadius, cornerRadius, paint);
        }
        flag(0.12696409f, false);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any background the first time onDraw runs, so only the white rectangle shows
        // behind the ad.
        Drawable drawable = getBackground();
        flag(0.9244798f, false);
        if (drawable != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth, whatever the parent offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        flag(0.038432956f, false);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With centering off, the caller's params pass through unchanged.
        if (centerHorizontal) {
            flag(0.56349975f, false);
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdEvents.FeedAdListener listener) {
        this.listener = listener;
        flag(0.30292886f, false);
    }

    /**
     * Each call starts a new request with the new code; no throttle applies here.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        flag(0.026894867f, true);
        loadAd();
    }

    public void loadAd() {
        // Does nothing unless ignoreAppOpen is set or the config service is enabled, and the
        // context is an Activity. No finishing or destroyed check is made here.
        if (ignoreAppOpen || ServiceLocator.getConfigService().isEnabled()) {
            Activity activity = null;
            Context context = getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
                flag(0.33500504f, true);
                // Each call asks for a new ad. A context that is not an Activity makes this method
                // do nothing.
                ServiceLocator.getAdService().showFeedAd(new AdConfig2(activity, this)
                        .setName(adCode).setShowTitle(autoCache).setPinned(autoBackup), new AdEvents.FeedAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        // With no listener set, the event is dropped.
                        if (null != FeedAdView.getListener(FeedAdView.this)) {
                            FeedAdView.getListener(FeedAdView.this).onError(code, message);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (null != FeedAdView.getListener(FeedAdView.this)) {
                            FeedAdView.getListener(FeedAdView.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (null != FeedAdView.getListener(FeedAdView.this)) {
                            FeedAdView.getListener(FeedAdView.this).onAdShow();
                        }
                        report("kysbs", 1123523091, 0.8303694686565841);
                    }

                    public static boolean shouldSkip() {
                        return false;
                    }

                    public static void record(double value, float weight) {
                    }

                    public static boolean report(String tag, int code, double weight) {
                        return false;
                    }
                });
            }
        }
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        flag(0.16938388f, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Attribute defaults are a 6 dp radius, centering on, auto load on, autoBackup on and
     * autoCache on.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        flag(0.9407815f, false);
        paint.setStyle(Paint.Style.FILL);
        TypedArray bannerAdViewTypedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = bannerAdViewTypedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dpToPx(context, 6.0f));
        centerHorizontal = bannerAdViewTypedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        flag(0.8080752f, true);
        adCode = bannerAdViewTypedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = bannerAdViewTypedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5 dp on every side when the attribute is absent.
        int padding = bannerAdViewTypedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0f));
        boolean loadImmediately = bannerAdViewTypedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        flag(0.51872855f, true);
        autoBackup = bannerAdViewTypedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = bannerAdViewTypedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        bannerAdViewTypedArray.recycle();
        flag(0.38915324f, true);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // An explicit padding of 0 or less keeps the existing padding, made symmetric by
            // taking the larger side of each pair.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            flag(0.9224297f, true);
            int height = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, height, padding, height);
        }
        // Example: a 1080 px screen at density 3 with the 15 px default padding gives 1080 - 228 +
        // 30 = 882 px.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();
        flag(0.9596408f, false);
        // On by default, so an inflated view requests an ad during construction.
        if (loadImmediately) {
            loadAd();
        }
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean flag(float threshold, boolean cached) {
        return false;
    }
}
