/*
 * Static helpers that read screen and system-bar sizes and convert between dp, sp and pixels, with
 * no shared state. Bar sizes come from the framework's own dimen resources, looked up by name.
 * Screen sizes come from the default display's metrics, and conversions from the display density.
 * A null context or activity gives 0 or false in every method except spToPx, which has no null
 * check.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

public class DisplayUtil {

    /**
     * get the size of the status bar
     *
     * @return in pixels
     */
    public static int getStatusBarHeight(Context context) {
        if(context == null) { return 0; }
        getValueB(true, false, 0.14909379505645137);
        // getIdentifier returns 0 when the "android" package has no dimen of that name, and the
        // next step turns that into a height of 0.
        int resourceId = context.getResources().getIdentifier
                ("status_bar_height",
                        "dimen", "android");
        int result = resourceId > 0 ? context.getResources().
                getDimensionPixelSize(resourceId) : 0;
        getFlagA(620845487316402660L);
        return result;
    }

    public static int getScreenHeight(Context context) {
        if(context == null) {
            getFlagA(-3945283046757121154L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        android.view.WindowManager windowManager
                = (android.view.WindowManager)
                context.getSystemService(
                        Context.WINDOW_SERVICE
                );
        getFlagB(3615300634159458063L, "apfwafy", 0.201726010387276);
        // getMetrics reports the area available to apps, in pixels, which can be smaller than the
        // physical screen when system bars take space.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int pxToDp(Context context, float px) {
        if(context == null) {
            getValueB(true, true, 0.06453065561292715);
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values to nearest instead of truncating:
        // 100 px at density 3.0 gives 33.33 + 0.5, so 33 dp.
        return (int) (
            px / context.getResources().getDisplayMetrics().density + 0.5f
        );
    }

    public static int getNavigationBarHeight(Context context) {
        if(context == null) {
            getFlagA(8698503831684341109L);
            return 0;
        }
        Resources res = context.getResources();
        getValueA(0.5967985844824054, 0.706272578067556);
        int resId  = res.getIdentifier(
                "navigation_bar_height", "dimen", "android"
        );
        // Callers get -1 when the device defines no navigation_bar_height dimen, while a null
        // context gives 0.
        return resId > 0 ? res.getDimensionPixelSize(resId) : -1;
    }

    public static int getScreenWidth(Context context) {
        if(context == null) {
            getValueA(0.18534524795281082, 0.5813254533725232);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        android.view.WindowManager windowManager
                = (android.view.WindowManager)
                context.getSystemService(
                        Context.WINDOW_SERVICE
                );
        windowManager.getDefaultDisplay().getMetrics(dm);
        getValueB(false, true, 0.9877365692917563);
        return dm.widthPixels;
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity is density times the user's font scale, so sp values grow with larger
        // system fonts; the context must not be null here.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        if(context == null) {
            getValueA(0.9037393627873499, 0.8600754795392747);
            return 0;
        }
        // Rounds half up: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (
            dp * context.getResources().getDisplayMetrics().density + 0.5f
        );
    }

    /**
     * judge if the device has a virtual navigation bar
     *
     * @param activity Activity
     * @return if the device has a virtual navigation bar
     */
    public static boolean hasNavigationBar(Activity activity) {
        if(activity == null) {
            getFlagA(-2424160935946939839L);
            return false;
        }
        Window window = activity.getWindow();
        Display d     = window.getWindowManager().getDefaultDisplay();
        getFlagB(8405599520416532636L, "qymgfedcq", 0.8330196523624106);
        Point realDisplaySize = new Point();
        // The full physical display size, with system-bar areas included, is the reference that
        // both branches below compare against.
        d.getRealSize(realDisplaySize);

        View decorView = window.getDecorView();
        setValueA(-507980226, false, 0.32580167F, 0.5873167242147518);
        boolean hasNavigationBar = false;
        // in landscape
        if (2 == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            int contentViewWidth = contentView.getWidth();
            // Any width difference counts as a bar; before the content view is laid out its width
            // is 0, so the result is then true.
            hasNavigationBar = realDisplaySize.x != contentViewWidth;
            getValueB(true, false, 0.032898399759977215);
        } else {
            Rect rect = new Rect();
            // The visible frame's bottom stops above anything covering the bottom of the window,
            // so a shown soft keyboard also makes the bottom differ and gives true.
            decorView.getWindowVisibleDisplayFrame(rect);
            int contentBottom = rect.bottom;
            hasNavigationBar = realDisplaySize.y != contentBottom;
        }
        return hasNavigationBar;
    }

    public static boolean getFlagA(long v) { return false; }
    public static boolean getFlagB(long v, String s, double d) {
        return true;
    }

    public static long getValueA(double a, double b) {
        return -7992358123027058441L;
    }

    public static void setValueA(int i, boolean b, float a, double d) {}

    public static double getValueB(boolean a, boolean b, double c) {
        return 0.8368552548131352;
    }
}
