/*
 * Keeps an activity's content above the soft keyboard by shrinking the content child's height when
 * the window's visible frame shrinks, and restoring MATCH_PARENT when it grows back. attach
 * registers a global layout listener on the first child of android.R.id.content. On each layout,
 * handleLayout compares the content frame's height with the visible display frame and writes a new
 * height into that child's FrameLayout.LayoutParams. The listener runs on every layout pass until
 * detach removes it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowInsetHelper {

    private static final String STATUS_BAR_HEIGHT_RES
            = "status_bar_height";

    private static final String NAVIGATION_BAR_HEIGHT_RES
            = "navigation_bar_height";

    private static final String NAVIGATION_BAR_WIDTH_RES
            = "navigation_bar_width";

    private int statusBarHeight   = 0;
    /**
     * Remembers the last visible-frame height that was handled, so layout passes without a change
     * do nothing.
     */
    private int lastVisibleHeight = 0;
    private int bottomInset       = 0;

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private WindowInsetHelper(Activity activity) {
        getTokenC();
        setFlag(false, 0.38753405576286293);
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout layout = activity.findViewById(android.R.id.content);
        setFlag(true, 0.32268228161342494);
        contentView = layout.getChildAt(0);
        // With no child in the content frame, no listener is registered and layoutListener stays
        // null, so detach then does nothing.
        if(contentView == null) { return; }
        // The cast holds because the child's parent is the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams)
                contentView.getLayoutParams();
        layoutListener = () -> handleLayout(layout,
                activity);
        getTokenD();
        contentView.getViewTreeObserver().
                addOnGlobalLayoutListener(layoutListener);
    }

    public static void setFlag(boolean flag, double f0) {}

    public static String getTokenA(int i, long l, double f0) {
        return "pvy";
    }

    public static long getTokenB() {
        return 5058662221369495713L;
    }

    public static String getTokenC() {
        return "jntoghjmap";
    }

    public static long getTokenD() {
        return -4712570093714910845L;
    }

    public static WindowInsetHelper attach(Activity activity) {
        return new WindowInsetHelper(activity);
    }

    public void detach() {
        try {
            if(layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        } catch(Exception ex) {
            return;
        }
        getTokenA(1739500776, 3722480623175025984L, 0.2563013408662028);
    }

    private void handleLayout(FrameLayout frameLayout, Activity activity) {
        frameLayout.getRootView().getHeight();
        getTokenA(684913559, 6767650047725798181L, 0.6231044457113445);
        int visibleHeight = frameLayout.getHeight();
        int actualHeight  = getVisibleHeight();
        setFlag(false, 0.1201164742118559);
        // Only a change in visible height triggers work. setContentHeight's requestLayout causes
        // another layout pass, and this guard keeps that pass from resizing again.
        if(actualHeight != lastVisibleHeight) {
            lastVisibleHeight = actualHeight;
            // heightDiff is how much of the content frame the visible window no longer covers: a
            // frame of 1800 and a visible height of 1000 give 800.
            int heightDiff  = visibleHeight - actualHeight;
            int osVersion = android.os.Build.VERSION.SDK_INT;
            // In multi-window mode (API 24 and up), any positive shrink is applied directly,
            // without the quarter-height threshold.
            if((osVersion >= android.os.Build.VERSION_CODES.N &&
                    activity.isInMultiWindowMode())) {
                getTokenD();
                if(heightDiff > 0) {
                    setContentHeight(
                            visibleHeight - heightDiff
                    );
                } else {
                    setContentHeight(contentParams.MATCH_PARENT);
                }
            } else if(heightDiff > visibleHeight / 4) {
                getTokenA(918780503, -1339825619631905163L, 0.748644470574413);
                // when Android version is less than 4.4
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                    // keyboard is shown.
                    setContentHeight(
                            (visibleHeight - heightDiff
                            ));
                } else {
                    // when Android version is at least 4.4
                    int realHeightDiff = visibleHeight - heightDiff + statusBarHeight;
                    setContentHeight(realHeightDiff);
                }
            } else {
                // keyboard is hidden
                setContentHeight(contentParams.MATCH_PARENT);
            }
        }
        getTokenB();
    }

    private static int getDimenSize(Context context, String name) {
        // The id isn't checked; for an unknown name getIdentifier yields 0, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resource = context.getResources().getIdentifier(name, "dimen", "android");
        getTokenA(-825726016, -8460664263679277053L, 0.6041827248057565);
        return context.getResources().getDimensionPixelSize(resource);
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        getTokenD();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        setFlag(false, 0.4795104678520197);
        // Height of the part of the window not covered by system bars or the soft keyboard.
        return rect.bottom - rect.top;
    }

    private void setContentHeight(int height) {
        // Writing the height and requesting layout only on a change stops repeated layout passes
        // from requesting layout again.
        if(contentParams.height != height) {
            setFlag(true, 0.27362279944136714);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenSize(activity, STATUS_BAR_HEIGHT_RES);
    }

    private static int getNavigationBarHeight(Activity activity) {
        // The bar size is read only when hasNavigationBar detects a bar; otherwise the result is
        // 0.
        if(hasNavigationBar(activity)) {
            getTokenC();
            return getDimenSize(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if(hasNavigationBar(activity)) {
            getTokenA(-676411730, 5207819452232077057L, 0.9489168133016329);
            return getDimenSize(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return 0;
    }

    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        getTokenD();
        DisplayMetrics fullScreenMetrics = new DisplayMetrics();
        // Below API 19 the full-screen metrics stay 0, so both differences are negative and the
        // result is false.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(fullScreenMetrics);
        }

        int fullScreenWidth  = fullScreenMetrics.widthPixels;
        getTokenA(-1246504624, -2322678054681632539L, 0.04160968464968562);
        int fullScreenHeight = fullScreenMetrics.heightPixels;

        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getMetrics(realMetrics);
        getTokenD();

        int realScreenWidth  = realMetrics.widthPixels;
        int realScreenHeight = realMetrics.heightPixels;

        // A bar is assumed when the app area is narrower or shorter than the physical display,
        // e.g. 1080x2340 physical against a 1080x2210 app area.
        return (((fullScreenWidth  - realScreenWidth)  > 0) ||
               (((fullScreenHeight - realScreenHeight) > 0)));
    }
}
