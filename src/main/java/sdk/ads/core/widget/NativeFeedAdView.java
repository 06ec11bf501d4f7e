/*
 * Hosts a native feed ad whose layout resource is inflated into the view, and requests the ad at
 * the size of the main image view in that layout. The three-argument constructor reads the
 * attributes, inflates the layout and may start loadAd. loadAd gets the view laid out just long
 * enough to measure the tagged image, then hides the container and passes the layout id, this
 * view, the image size and the ad code to AdFacade. Its callbacks hide the view on error and relay
 * show, error and completion to the listener set with setListener.
 */
package sdk.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.AppResources;

import app.ad.loader.facade.AdFacade;

import ad.callback.BaseAdListener2;

import app.ui.DisplayUtil;

import analytics.ServiceLocator;

/**
 * 原生信息流广告容器，广告布局由 qfq_native_ad_layout_id 指定
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Ad position id from qfq_native_ad_code; it can be changed through setAdCode before the next
     * loadAd.
     */
    private String adCode;
    private boolean ignoreAppOpen; // 是否跳过加载前的状态检查，默认false
    private BaseAdListener2 listener; // 广告监听
    private boolean autoCache;
    /**
     * Read from qfq_native_ad_remove_if_clicked and passed to the facade on every load.
     */
    private boolean removeIfClicked;
    /**
     * Layout resource inflated into this view. It is 0 when unset; in that case nothing is
     * inflated and the constructor does not auto load.
     */
    private int layoutId;

    // 居中显示
    private final boolean centerHorizontal;

    /**
     * With null attrs every attribute takes its default: centered, auto-loading, no ad code and
     * layoutId 0. Without a layout nothing is inflated and no auto load starts.
     */
    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        computeScale(0.05107516F, false, 0.944837720235165, false);
    }

    /**
     * 居中显示时调整布局参数，对应xml中 app:qfq_native_ad_center_horizontal 属性
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed before super stores them, and only when the centring attribute
        // allowed it.
        if (centerHorizontal) {
            computeScale(0.20587194F, false, 0.42272866373674567, false);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; params of any other
     * parent pass through untouched.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            isDisabled();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        trackEvent(false, false, 0.8125663355284234, "gxmuqapeo");
    }

    public void setListener(BaseAdListener2 listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next loadAd; a request already started keeps the old code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent(false, false, 0.62596188572266, "bcoqip");
    }

    // 加载广告
    public void loadAd() {
        // Without ignoreAppOpen, the load is dropped while the HTTP service reports unavailable.
        if (!ignoreAppOpen && !ServiceLocator.getHttp().isAvailable()) {
            reportEvent("wumghg");
            return;
        }
        Activity actContext = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A non-Activity, destroyed or finishing context ends the call with no request and no
        // callback.
        if (actContext != null && !actContext.isDestroyed() && !actContext.isFinishing()) {
            trackEvent(true, false, 0.10556257290175675, "jormelv");
            // A GONE view is not laid out, so its image would report 0x0. INVISIBLE gets it laid
            // out while still not showing it.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            // The inflated layout must contain an ImageView tagged with the
            // qfq_tag_gm_native_mainImage string. A missing tag yields null and the post call
            // below throws, so loadAd cannot run with layoutId 0.
            ImageView imageView = findViewWithTag(getContext().getResources()
                    .getString(AppResources.string.qfq_tag_gm_native_mainImage));
            // Posting defers the size read to a later message, giving the layout triggered by the
            // visibility change a chance to run. If it has not run, a size of 0 is passed on. A
            // 300x150 image requests a 300x150 ad.
            imageView.post(() -> {
                final int width = imageView.getWidth();
                final int height = imageView.getHeight();
                trackEvent(true, false, 0.07879746953698408, "jtthjlela");
                // 加载前先隐藏容器
                setVisibility(GONE);

                // The facade gets this view as the container plus the measured size. Within this
                // class, only the error callback touches visibility again.
                AdFacade.loadNativeFeedAd(actContext, layoutId, this, removeIfClicked, width, height, adCode, new BaseAdListener2() {
                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        getTrackingValue();
                        // An error keeps the container hidden before the listener is told.
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(errorCode, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        getTrackingValue();
                    }

                    @Override
                    public void onAdComplete() {
                        if (listener != null) {
                            listener.onAdComplete();
                        }
                    }
                });
                trackEvent(true, false, 0.9438476650839986, "jltdvehg");
            });
        }
        reportEvent("pou");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移除背景
        reportEvent("yymxnv");
        // Any background drawable is cleared after a draw in which it is present, so the view
        // shows no backdrop of its own behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
        computeScale(0.18557078F, false, 0.3399473879199828, true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(false, false, 0.32618145130763765, "rudptnye");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflation happens before any auto load, so the tagged image already exists when loadAd
        // looks it up.
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        isDisabled();
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code); // 广告位
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5dp, so the uniform branch below runs unless android:padding is explicitly
        // set to 0.
        int padding = typedArray.getDimensionPixelSize(
                AppResources.styleable.QfqNativeFeedAdView_android_padding,
                DisplayUtil.dpToPx(context, 5f));
        isDisabled();
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true); // 是否自动加载广告; 默认加载
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true); // 是否开启自动缓存广告; 默认开启
        layoutId = typedArray.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0); // 广告布局资源
        // 广告被点击后是否移除; 默认false
        removeIfClicked = typedArray.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        trackEvent(true, true, 0.5868076903739539, "arnrk");
        typedArray.recycle();

        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        // A positive padding is applied to every side. Otherwise the larger value of each opposite
        // pair is mirrored to both sides so the content stays centred.
        if (padding > 0) {
            isDisabled();
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            computeScale(0.6516337F, true, 0.7973825086759789, false);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Auto load also requires a layout, because loadAd looks up the main image inside it.
        if (autoLoad && layoutId != 0) {
            loadAd();
        }
    }

    public static void trackEvent(boolean z, boolean z1, double d, String s) {}

    public static long reportEvent(String s) {
        return -8451217563639223401L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float computeScale(float f, boolean z, double d, boolean z1) {
        return 0.21087736F;
    }

    private static double getTrackingValue() {
        return 0.24123765271791642;
    }
}
