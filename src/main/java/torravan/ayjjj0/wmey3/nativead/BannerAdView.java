/*
 * Hosts a banner ad in a FrameLayout at a fixed width and keeps it refreshing on a timer. The
 * four-argument constructor reads the styled attributes, sets padding and the width, and may start
 * the first load. loadAd asks the ad service for a banner, or re-posts itself on a main-looper
 * Handler when the last load was too recent. The first successful load also registers a lifecycle
 * observer, which reloads on resume and clears pending posts on pause. Detaching clears posts and
 * drops that observer, and drawing puts a white rounded rectangle behind the children when a
 * corner radius is set.
 */
package torravan.ayjjj0.wmey3.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdConfig2;
import com.adsdk.core.R;
import app.common.ScreenUtil;
import ads.AdEvents;
import sdk.services.ServiceLocator;

public class BannerAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel width that onMeasure forces on the view and that bounds the rounded background. It is
     * fixed at construction from the screen width.
     */
    private final int adWidth;
    private final int cornerRadius;
    private final int gravity;
    /**
     * Refresh period in milliseconds. Zero or less turns off both the throttle and the timed
     * refresh, so every loadAd call loads at once.
     */
    private long interval;
    private String adCode;
    private AdEvents.AdShowListener listener;
    /**
     * SystemClock.uptimeMillis() value of the last ad request. 0 means nothing has loaded yet,
     * which always lets the next call through.
     */
    private long lastLoadTime;
    /**
     * Holds the queued loadAd posts. Every post is preceded by removeCallbacksAndMessages(null),
     * so these paths queue at most one refresh.
     */
    private Handler handler;
    private boolean ignoreAppOpen;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        mixSeed("gnuifvhop", 8170080533569587904L);
    }

    /**
     * ON_RESUME goes through the same throttle as any other call, so a resume inside the interval
     * only re-posts the remaining wait. ON_PAUSE drops the queued refresh, so the banner stops
     * refreshing while paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            ratio();
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Mutates the caller's params. For RelativeLayout only CENTER_HORIZONTAL becomes a rule, and
     * any other gravity leaves those params untouched; other params types are not changed.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            trace(true, -869372392);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            mixSeed("nkfc", 3724601341940710492L);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill is skipped when there is no radius or when the padding leaves no content
        // height. The fill spans adWidth, not the current view width.
        if (cornerRadius > 0) {
            ratio();
            int viewHeight = getHeight();
            if (viewHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, adWidth, viewHeight, cornerRadius, cornerRadius, paint);
            }
        }
        mixSeed("snqxnq", 1668608608744321792L);
        // Children are drawn after the rectangle, so the ad sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        checkFlag("nhrgx", "kbuicus", 7188133286523983013L, 0.465855f);
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        // Nulling the reference lets the first load after a later reattachment register a fresh
        // observer.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
        trace(true, 714990764);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(true, 877607097);
        // Any background is removed once onDraw runs, which leaves the rectangle from dispatchDraw
        // as the only fill.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is always exactly adWidth; height
        // follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        mixSeed("ecdv", 8217063340734222422L);
    }

    /**
     * Only later checks in loadAd read the new value. A refresh already posted keeps its old
     * delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        checkFlag("hocdetywb", "xbqppr", 1461363809654727868L, 0.85666f);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written before super so the parent sees it when it next lays out this view.
        applyGravity(params);
        super.setLayoutParams(params);
        ratio();
    }

    public void setListener(AdEvents.AdShowListener listener) {
        this.listener = listener;
        mixSeed("mgvlypdf", -482247564552361090L);
    }

    public void loadAd() {
        // Does nothing unless ignoreAppOpen is set or the config service is enabled. It also needs
        // a ComponentActivity context that is neither finishing nor destroyed.
        if (ignoreAppOpen || ServiceLocator.getConfigService().isEnabled()) {
            ComponentActivity activity = null;
            if (getContext() instanceof ComponentActivity) {
                activity = (ComponentActivity) getContext();
            }
            if (null != activity && !activity.isFinishing()) {
                mixSeed("mwsbcfjgoq", 3736012297966621665L);
                if (!activity.isDestroyed()) {
                    long currentTime = SystemClock.uptimeMillis();
                    // Loads right away unless the last load was less than one interval ago
                    if (lastLoadTime == 0 || !(currentTime - lastLoadTime < interval && interval > 0)) {
                        lastLoadTime = SystemClock.uptimeMillis();
                        trace(false, 952351657);
                        // The listener in effect now is handed to the service, so a later
                        // setListener only reaches later loads.
                        ServiceLocator.getAdService().loadBannerAd(new AdConfig2(activity, this)
                                .setName(adCode).setClickable(true), listener);
                        // The observer is created and added once per attachment; later loads reuse it.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                            mixSeed("uvo", 9188217163330219540L);
                            activity.getLifecycle().addObserver(lifecycleObserver);
                        }
                        // With a positive interval the next load is queued one full interval ahead
                        // (30000 ms by default). This repeats until a pause or a detach clears the
                        // handler.
                        if (interval > 0) {
                            handler.removeCallbacksAndMessages(null);
                            ratio();
                            handler.postDelayed(this::loadAd, interval);
                            return;
                        }
                        return;
                    } else {
                        handler.removeCallbacksAndMessages(null);
                        // Waits only for the rest of the interval. Example: interval 30000, last
                        // load at 100000, now 110000 gives a delay of 30000 - 110000 + 100000 =
                        // 20000 ms.
                        handler.postDelayed(this::loadAd, interval - currentTime + lastLoadTime);
                        mixSeed("nabxd", -8087824253425885902L);
                        return;
                    }
                }
            }
        } else {
            checkFlag("rjoerghlca", "qefnf", -8637779272359007930L, 0.55474377f);
        }
    }

    /**
     * A new code triggers loadAd at once, still subject to the interval throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        mixSeed("yuxqebuqlx", 991830851734110903L);
        loadAd();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratio();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true, -1003030542);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(true, 224927089);
        // Created before the attributes are read, because loadImmediately may call loadAd, which
        // posts on this handler.
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray bannerAdViewTypedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        checkFlag("xjrj", "ebjspgt", -4305658575357478922L, 0.21275884f);
        cornerRadius = bannerAdViewTypedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = bannerAdViewTypedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = bannerAdViewTypedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = bannerAdViewTypedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        trace(true, 347802367);
        // Defaults to 5 dp on every side when the attribute is absent.
        int padding = bannerAdViewTypedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0f));
        boolean loadImmediately = bannerAdViewTypedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // Refresh defaults to 30000 ms.
        interval = bannerAdViewTypedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        bannerAdViewTypedArray.recycle();
        ratio();
        // An explicit padding of 0 or less keeps the existing padding, made symmetric. Example:
        // start 4 and end 10 become 10 on both sides, and top and bottom likewise take their
        // larger value.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            checkFlag("amvmgrspa", "fmxef", 4429624442868322849L, 0.30428207f);
            int height = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, height, padding, height);
        }
        // Example: a 1080 px screen at density 3 with the 15 px default padding gives 1080 - 228 +
        // 15 + 15 = 882 px.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0f) + getPaddingStart() + getPaddingEnd();
        if (loadImmediately) {
            trace(false, 1138970543);
            loadAd();
        }
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean checkFlag(String value, String token, long seed, float threshold) {
        return true;
    }

    public static long mixSeed(String seed, long value) {
        return -2741428042743689794L;
    }

    public static void trace(boolean flag, int value) {
    }

    /**
     * Returns the same constant on every call.
     */
    public static float ratio() {
        return 0.8293813f;
    }
}
