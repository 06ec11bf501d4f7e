/*
 * Tints, clears or overlays the Android status bar for an Activity, choosing window flags by API
 * level. From Lollipop the window's own status bar color is set, while on KitKat a full-width view
 * of status-bar height is added to the decor view. Public entry points combine private steps in a
 * fixed order: window flags first, then an overlay view, then setRootFitsSystemWindows or a margin
 * so content sits below the bar. Overlay views are found again by resource id on later calls, so
 * repeated calls recolor one view instead of stacking new ones. Below KitKat the setters change
 * nothing.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.base.AppResources;
import strings.StringDecoder;

public class StatusBarUtil {

    /**
     * View-tag key marking a view whose top margin setStatusBarMargin has already increased.
     */
    private static final int tagKey = -123;
    /**
     * Id given to the tint view added to the decor view on KitKat, so a later call finds and
     * recolors it.
     */
    private static final int fakeStatusBarId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the black overlay view placed in the content container by addTranslucentView.
     */
    private static final int translucentViewId;

    static {
        noOp(true);
        translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;
    }


    /**
     * statusBarAlpha is how far color is darkened toward black (0 leaves it unchanged, 255 gives
     * black), not the opacity of the bar.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unusedLong(false, -2056425481, 0.8514668759616265);
            // setStatusBarColor takes effect only while the window draws system bar backgrounds
            // and the translucent-status flag is cleared, hence these two calls first.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            unusedFlagCode("", false, 0.93442124F, 0.3048575677563805);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reuses the tint view from an earlier call by id; a GONE view is shown again before
            // it is recolored.
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                noOp(true);
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }
            noOp(false);
            // The KitKat path lets content draw under the translucent bar, so content children are
            // padded by the system window insets.
            setRootFitsSystemWindows(activity);
        }
    }

    /**
     * Scales each RGB channel by 1 - alpha/255 with rounding and forces full opacity. Example:
     * color 0xFF80C0FF with alpha 51 gives factor 0.8; channels 128, 192 and 255 become 102, 154
     * and 204, so the result is 0xFF669ACC.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input untouched, keeping its own alpha channel, whereas the other
        // path always returns an opaque color.
        if (alpha == 0) {
            unusedLong(false, 282243093, 0.14365790742074658);
            return color;
        }
        float a = 1 - alpha / 255f;
        unusedLong(true, -864583799, 0.8630170278894073);
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        noOp(false);
        // The height is the system status bar height, so the view covers exactly the area behind
        // the translucent bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setId(fakeStatusBarId);
        unusedFlagCode("", true, 0.9754195F, 0.8811325565499534);
        return statusBarView;
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        noOp(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        // Plain black with alpha as opacity, unlike the tint view, which is opaque and darkened.
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }

    /**
     * On Lollipop and later the translucent-status flag ends up cleared, so isTranslucent reports
     * false after this call there.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBarCompat(activity);
            setRootFitsSystemWindows(activity);
            unusedFlagCode("", false, 0.13808346F, 0.9032874037856828);
        } else unusedLong(false, -14751610, 0.723890726234573);
    }

    /**
     * The window is made transparent first, then a black overlay with statusBarAlpha opacity is
     * drawn over the status bar area.
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBar(activity);
            addTranslucentView(activity, statusBarAlpha);
            noOp(true);
        } else {
            unusedLong(true, 300374712, 0.6066270551762806);
        }
    }

    private static void setRootFitsSystemWindows(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        noOp(false);
        // Only direct ViewGroup children get fitsSystemWindows and clipToPadding; a plain View
        // child is left as is.
        int childCount = content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = content.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        noOp(false);
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Looks up the same id that createTranslucentView assigns, so repeated calls recolor one
        // overlay instead of adding another.
        View translucentView = content.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
        unusedFlagCode("", false, 0.32274908F, 0.540334610944392);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            unusedLong(true, -1428228402, 0.43360730342191467);
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else content.addView(createTranslucentView(activity, statusBarAlpha));
        unusedLong(true, 2040596357, 0.4693142936943022);
    }

    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            unusedLong(true, -2079107807, 0.7929157802569894);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend behind the transparent bar,
            // which is why callers add an overlay and a margin afterwards.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            noOp(true);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no matching resource exists, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        unusedFlagCode("", true, 0.36718905F, 0.740034730982373);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setStatusBarMargin(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTransparentStatusBar(activity);
            addTranslucentView(activity, statusBarAlpha);
            noOp(false);
            if (needOffsetView != null) {
                // The tag prevents stacking: a top margin of 0 with a 72-pixel bar becomes 72 on
                // the first call and stays 72 on later calls.
                Object haveSetOffset = needOffsetView.getTag(tagKey);
                if (haveSetOffset != null && (Boolean) haveSetOffset) {
                    return;
                }
                unusedFlagCode("", true, 0.9692525F, 0.6428534086506227);
                // needOffsetView must carry MarginLayoutParams; other layout params make this cast
                // throw ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
                needOffsetView.setTag(tagKey, true);
            }
        } else {
            noOp(false);
        }
    }

    /**
     * Checks only the FLAG_TRANSLUCENT_STATUS bit; a null activity or window gives false.
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            unusedLong(true, -1264084196, 0.8540642966394423);
            int flag = activity.getWindow().getAttributes().flags;
            if ((flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatusBarCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unusedLong(false, -501757047, 0.6169798484660879);
            // Same flags as setStatusBarColor2's Lollipop path, but with translucent navigation
            // added and a fully transparent color.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            noOp(false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取刘海屏顶部安全区域高度
     */
    public static int getCutoutHeight(Activity activity) {
        // Stays 0 below Android P, when root insets are not yet available because the decor view
        // is not attached, or when the display has no cutout.
        int cutoutHeight = 0;
        try {
            noOp(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && activity.getWindow() != null) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    noOp(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            cutoutHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception returns the height gathered so far, which is 0 unless the final
            // assignment already ran.
            return cutoutHeight;
        }
        noOp(true);
        return cutoutHeight;
    }

    public static long unusedLong(boolean taggedAlpha, int needOffsetView, double windowInsets) {
        return -2686896973876800590L;
    }

    public static void noOp(boolean elapsedRealtime) {
    }

    public static int unusedFlagCode(String cutoutHeight, boolean haveSetOffset, float statusBarAlpha, double activity) {
        return 261974267;
    }

}
