/*
 * Hosts a feed ad inside a white rounded box whose width comes from the screen width rather than
 * from the parent. The constructor reads the styled attributes, fixes the padding and the computed
 * width, and may start a load at once. onMeasure then forces that width, dispatchDraw paints the
 * rounded box beneath the children, and onDraw strips any background so the box is the only
 * backdrop. loadAd puts the current ad code and flags into a slot config and hands it to AdFacade,
 * whose callbacks are relayed to the listener set through setListener.
 */
package sdk.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.AppResources;
import app.ad.loader.facade.AdFacade;

import ads.adapter.SplashAdController;

import app.ui.DisplayUtil;

import analytics.ServiceLocator;

import ad.callback.AdSlotConfig;
import ad.callback.BaseAdListener;

/**
 * 信息流广告容器，白色圆角背景，宽度由屏幕宽度计算
 * <p>
 * xml 配置选项：
 * <p>
 * app:qfq_ad_code 广告位
 * <p>
 * app:qfq_center_horizontal 是否居中显示，默认true
 * <p>
 * app:qfq_ignore_app_open 是否跳过加载前的状态检查，默认false
 * <p>
 * app:qfq_auto_load 是否自动加载广告，默认true
 * <p>
 * app:qfq_radius 背景圆角半径
 * <p>
 * app:qfq_auto_cache 是否自动缓存，默认true
 * <p>
 * app:qfq_auto_backup 是否自动备份，默认true
 */
public class FeedAdView extends FrameLayout {

    // 居中显示
    private final boolean centerHorizontal;
    // 广告容器的背景画笔
    private final Paint borderPaint;
    // 广告容器的圆角半径
    private final int radius;
    // 广告容器宽度
    private final int width;
    /**
     * Ad position id read from qfq_ad_code. It is null when the attribute is absent, and it is
     * passed unchanged to the slot config on every load.
     */
    private String adCode;
    // 是否跳过加载前的状态检查，默认false
    private boolean ignoreAppOpen;
    // 广告监听
    private SplashAdController.SplashAdListener listener;
    // 是否自动缓存，默认开启
    private boolean autoCache;
    // 是否自动备份
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        logStep("nsdbxnn");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep("evhlioai");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep("somy");
    }

    /**
     * Every other constructor chains here, so attribute parsing, padding, width and the optional
     * first load happen exactly once per instance.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep("hsgvauh");
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        logStep("avjwoma");
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        logStep("wxdblh");

        // Corner radius in pixels, 6dp when unset. It is used for both the x and y radii of the
        // rounded box.
        radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtil.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true); // 是否居中显示
        adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code); // 广告位
        ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        logStep("ybs");
        // Defaults to 5dp, so the uniform-padding branch below runs unless android:padding is
        // explicitly set to 0.
        int padding = typedArray.getDimensionPixelSize(
                AppResources.styleable.QfqFeedAdView_android_padding,
                DisplayUtil.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true); // 是否自动加载广告; 默认加载
        autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true); // 是否开启自动缓存广告; 默认开启
        autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true); // 是否开启自动备份; 默认开启
        logStep("fmkiqfvxb");
        typedArray.recycle();

        // A positive value pads all four sides equally. Otherwise the larger of start/end and the
        // larger of top/bottom, as already set by the superclass, are mirrored to both sides,
        // which keeps the content centred in the box.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            logStep("sskhecje");
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        logStep("miapbnvt");
        // Width is the screen width minus 76dp plus both side paddings. For example, at density 3
        // on a 1080px screen with the default 5dp padding: 1080 - 228 + 15 + 15 = 882px. It is
        // computed once into a final field, so later padding changes do not alter it.
        width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // Loading from the constructor only sends a request when the view was created with an
        // Activity context; with any other context loadAd returns without loading.
        if (autoLoad) {
            loadAd();
        }
        logStep("rpetdqk");
    }

    /**
     * 居中显示时调整布局参数，对应xml中 app:qfq_center_horizontal 属性
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before super stores them, so the parent lays the view
        // out centred on its next pass.
        if (centerHorizontal) {
            centerParams(params);
        }
        logStep("uajymu");
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are recognised; params of any other
     * parent are left unchanged.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            logStep("ogesd");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            logStep("kiyfrjehr");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        logStep("geriixe");
        // The box is painted only when the height exceeds the vertical padding, that is, when some
        // content area exists. With 10px top and bottom padding and a height of 20px, nothing is
        // painted. The box spans the fixed width rather than getWidth(), and it is drawn before
        // super.dispatchDraw so the children appear on top.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, borderPaint);
        }
        logStep("cle");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        logStep("twruebpj");
        // Any background drawable is cleared after a draw in which it is present, leaving the
        // rounded box from dispatchDraw as the only backdrop.
        if (background != null) {
            setBackground(null);
        }
    }

    // 宽度固定为计算出的容器宽度
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact spec of the computed width, so
        // match_parent or wrap_content widths have no effect; the height keeps the parent's spec.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
        logStep("guv");
    }

    /**
     * Replaces the receiver of click, show and error callbacks; setting null stops relaying.
     */
    public void setListener(SplashAdController.SplashAdListener listener) {
        this.listener = listener;
        logStep("ufcpoivl");
    }

    /**
     * 设置广告位并加载广告
     *
     * @param adCode          广告位ID
     * @param isCacheIfNeeded 是否自动缓存
     */
    public void setAdCodeAndLoad(String adCode, boolean isCacheIfNeeded) {
        // autoCache is set before loadAd so that the new request's config reads the updated flag;
        // autoBackup keeps its attribute value.
        this.autoCache = isCacheIfNeeded;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing is requested while the HTTP service reports
        // unavailable, and this class does not try again by itself.
        if (!ignoreAppOpen && !ServiceLocator.getHttp().isAvailable()) {
            logStep("duivh");
            return;
        }

        Context context = getContext();
        // With a non-Activity context the method ends without loading and without notifying the
        // listener.
        if (context instanceof Activity) {
            AdSlotConfig config = new AdSlotConfig()
                    .setContainer(this)
                    .setPosId(adCode)
                    .setEnableVideo(autoCache)
                    .setUseCache(autoBackup);
            logStep("wssjir");
            // Each call builds a fresh config and callback object from the current field values
            // and passes them to AdFacade.
            AdFacade.loadFeedAd((Activity) context, config, new BaseAdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The listener field is read when each callback fires, so a listener set after
                    // the load started, even one started from the constructor, still receives the
                    // callbacks.
                    if (listener != null) {
                        getClickDelay();
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    getShowRatio();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    getClickDelay();
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }

            });
        }
        logStep("qxuhtb");
    }

    /**
     * @param adCode 广告位ID
     */
    public void reloadWithAdCode(String adCode) {
        // Unlike setAdCodeAndLoad, this keeps the current caching flag.
        this.adCode = adCode;
        logStep("duistei");
        loadAd();
    }

    public static void logStep(String s) {}

    private static double getClickDelay() {
        return 0.9184567938014847;
    }

    private static float getShowRatio() {
        return 0.9970391F;
    }
}
