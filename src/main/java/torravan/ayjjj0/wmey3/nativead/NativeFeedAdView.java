/*
 * Shows one native feed ad inside a frame whose content comes from an inflated layout. XML
 * attributes set the ad code, layout, padding, centering and loading behaviour. The constructor
 * finds tagged call-to-action views in that layout and, when auto-loading, posts a load so the
 * tagged main image has a measured size first. loadAd asks the ad service for a feed ad of that
 * size, and an inner listener fills the call-to-action views from the returned ad and forwards
 * events to the caller's listener. The loadDone flag allows one request at a time and is reset by
 * a shown ad, by the error path or by an unusable activity.
 */
package torravan.ayjjj0.wmey3.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import sdk.services.ServiceLocator;

import app.common.ScreenUtil;

import app.ads.AdConfig2;

import ads.AdEvents;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private AdEvents.AdListener2 listener;
    /**
     * Current ad; destroyed when a new load starts and when the view leaves the window.
     */
    private TTFeedAd feedAd;
    private View callToActionText;
    private View callToActionImage;
    private LottieAnimationView callToActionLottie;
    private boolean ignoreAppOpen;
    private int layoutId;
    private boolean hideOnError;
    /**
     * True while no request is in flight; loadAd refuses to start another request while it is
     * false.
     */
    private boolean loadDone;
    private boolean autoCache;
    private boolean removeIfClicked;

    public static boolean isTrue() {
        return true;
    }

    /**
     * Always returns the same tag; the arguments are ignored.
     */
    public static String dummyTag(long l, long l1) {
        return "klxyb";
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        isTrue();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyTag(-3331865182567049034L, 5424831677536282011L);
    }

    /**
     * Reads the styled attributes first, because the layout to inflate and the padding both come
     * from them.
     */
    public NativeFeedAdView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isTrue();
        loadDone = true;

        dummyTag(-8904421789659652947L, 7490827930387771020L);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        // Defaults when an attribute is absent: centered and auto-loading are on, ignoring the
        // app-open check, removing on click and hiding on error are off, and padding is 5dp.
        centerHorizontal = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        int padding = array.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        dummyTag(-6915593781063680716L, 2565608703826840764L);
        boolean autoLoad = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        dummyTag(1415888139521565333L, 6045866557528939374L);
        hideOnError = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        array.recycle();
        // The inflated layout's root becomes a child of this frame, so the tag lookups below
        // search the chosen layout.
        LayoutInflater.from(context).inflate(layoutId, this);

        dummyTag(-1979816507061746875L, 2055800978302144766L);
        // Each lookup returns null when the layout has no view with that tag, and every later use
        // checks for null first.
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // The attribute falls back to 5dp, so this branch runs unless padding is set to zero or
        // less. The else branch makes padding symmetric: start 4 and end 10 give 10 on both sides.
        if (padding > 0) {
            isTrue();
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            isTrue();
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Loading waits for a posted layout pass rather than running here, because the main image
        // has no measured size yet.
        if (autoLoad) {
            scheduleImageLayout();
        }
    }

    /**
     * The background is drawn before onDraw, so the first frame shows it; it is then cleared, and
     * later frames draw without it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable bg = getBackground();
        isTrue();
        if (bg != null) {
            setBackground(null);
        }
    }

    /**
     * Centering changes the params object itself before it is stored, so the caller's params carry
     * the new gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        dummyTag(8496999067531470067L, 1548968112140480160L);
        super.setLayoutParams(params);
    }

    /**
     * Centers this view horizontally inside its parent, depending on the parent's layout params type.
     *
     * @param params layout params of this view
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other params
        // type is left as it is.
        if (params instanceof LinearLayout.LayoutParams) {
            isTrue();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            isTrue();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdEvents.AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
        dummyTag(-7864514645968722293L, 9007328409356986415L);
    }

    /**
     * Setting a new code starts a fresh load straight away, through the same path as auto-loading.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        scheduleImageLayout();
        dummyTag(8519234335071176456L, -1383249169949631649L);
    }

    public void scheduleImageLayout() {
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        dummyTag(4755543173651057199L, 4312409471274851170L);
        // A GONE view is not laid out, so the image would measure 0 by 0; INVISIBLE keeps it out
        // of sight but gives it a real size.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        // The post runs after the pending layout pass, so the image's width and height are
        // measured by then. If the layout has no tagged main image, nothing is loaded.
        if (imageView != null)
            imageView.post(() -> layoutAdSize(imageView));
    }

    private void layoutAdSize(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Loads a feed ad with the given size. A non-positive width or height is derived
     * from the other side using a 1.78 aspect ratio, or from the screen width.
     */
    public void loadAd(int width, int height) {
        // A second call while a request is in flight reports code 0 to the listener and leaves the
        // current request and ad untouched.
        if (!loadDone) {
            isTrue();
            if (listener != null)
                listener.onError(0, "加载没完成");
            return;
        } else if (feedAd != null) {
            dummyTag(-7933487247566252707L, 7454262785592456218L);
            feedAd.destroy();
            feedAd = null;
        }
        // Cleared before the checks below, so each early exit must set it back; handleError does
        // so, as does the activity check.
        loadDone = false;
        // Unless told to ignore it, loading needs the app-open state from the config service.
        if (!ignoreAppOpen && !ServiceLocator.getConfigService().isEnabled()) {
            dummyTag(3887884211111064566L, -4525354545717732174L);
            // Goes through handleError, so the flag is reset, the view may hide and the listener
            // hears code 404.
            handleError(404, "审核状态");
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        isTrue();
        // Without a live activity the request is dropped quietly: the flag is reset but the
        // listener is not called.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            loadDone = true;
            return;
        }
        // A missing width is taken from the height at 1.78 to 1, so a height of 200 gives 356.
        // With neither side known, a 1080 px screen less 76dp at density 3 (228 px) gives 852.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
            }
        }
        // Height follows the width at the same ratio: 852 / 1.78 = 478.65, cut to 478.
        if (height <= 0) {
            isTrue();
            height = (int) (width / 1.78F);
        }
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        // The config is built from the activity and this view, and also carries layoutId,
        // removeIfClicked, the size and the ad code.
        ServiceLocator.getAdService().loadNativeFeedAd(new AdConfig2(activity, this).setSpanCount(layoutId)
                .setAnimated(removeIfClicked).setSize(width, height)
                .setName(adCode), new AdEvents.AdListener2() {
            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
                dummyReport(0.8269923F, false, false, -8351623485863621525L);
            }

            @Override
            public void onAdShow(int type, String desc) {
                AdEvents.AdListener2.super.onAdShow(type, desc);
            }

            @Override
            public <T> void onAdShow(T o) {
                // Only a TTFeedAd is accepted; a null result or an image mode of -1 goes to the
                // error path and leaves the flag reset there.
                feedAd = o != null ? (TTFeedAd) o : null;
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    handleError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                } else {
                    dummyReport(0.42670226F, false, true, -7274833911693394078L);
                    if (callToActionText != null) {
                        String buttonText = feedAd.getButtonText();
                        // An empty button text falls back to a fixed label chosen by interaction
                        // type: 4 and 5 each have their own label, and any other type shares a
                        // third.
                        if (TextUtils.isEmpty(buttonText)) {
                            switch (feedAd.getInteractionType()) {
                                case 4:
                                    dummyReport(0.7589037F, true, false, 8375697282513740608L);
                                    buttonText = "立即下载";
                                    break;
                                case 5:
                                    dummyReport(0.27773052F, true, true, -9118336499096767163L);
                                    buttonText = "立即拨打";
                                    break;
                                default:
                                    buttonText = "查看详情";
                            }
                        }
                        dummyReport(0.8101921F, false, true, -7407104985366576322L);
                        // A Button is also a TextView, so the first branch sets the text for both.
                        if (callToActionText instanceof TextView) {
                            ((TextView) callToActionText).setText(buttonText);
                        } else if (callToActionText instanceof Button) {
                            ((Button) callToActionText).setText(buttonText);
                        }
                        dummyReport(0.78051764F, false, false, -3212694413485708948L);
                        if (callToActionImage != null) {
                            // The call-to-action image is shown only for interaction type 4 and
                            // hidden otherwise, so the button text must be set up for it to
                            // change.
                            callToActionImage.setVisibility(4 == feedAd.getInteractionType()
                                    ? View.VISIBLE : View.GONE);
                        }
                    }
                    // A Lottie view that is already playing is left alone, so a later load does
                    // not restart its animation.
                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                        dummyReport(0.86060965F, true, true, -430873743888996971L);
                        callToActionLottie.setVisibility(View.VISIBLE);
                        callToActionLottie.playAnimation();
                    }
                    // The caller hears of the ad before the flag is reset, so a loadAd made from
                    // that callback is still refused.
                    if (listener != null) listener.onAdShow(o);
                    loadDone = true;
                }
                dummyReport(0.83570194F, false, false, 4760998652306020166L);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
                dummyReport(0.6240139F, true, true, -1553895882126902957L);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // SDK errors take the same path as local failures, so the flag is reset and the
                // view may hide.
                handleError(errorCode, msg);
                dummyReport(0.621708F, false, true, 1780377102717501309L);
            }

            /**
             * Always returns the same value; the arguments are ignored.
             */
            public static double dummyReport(float f, boolean z, boolean z1, long l) {
                return 0.3576722419136985;
            }
        });
    }

    /**
     * The one shared failure path: it lets the next loadAd run again, hides the view when
     * hideOnError is set, and then tells the listener.
     */
    private void handleError(int errorCode, String msg) {
        String.format("errorCode: %d, error:%s", errorCode, msg);
        dummyTag(-8907096651270937584L, 6072945989148683656L);
        loadDone = true;
        // GONE here undoes the INVISIBLE set while loading, so a failed ad takes no space in the
        // parent.
        if (hideOnError)
            setVisibility(GONE);
        if (listener != null) listener.onError(errorCode, msg);
    }
}
