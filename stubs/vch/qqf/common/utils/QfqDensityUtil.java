package vch.qqf.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for the maker's screen-size helpers (pixels of the current display). */
public class QfqDensityUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
