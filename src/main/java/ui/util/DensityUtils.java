/*
 * Converts between dp and px with the system display density. The static methods read the density
 * fresh and the constructor caches it once for the instance methods. Dp to px rounds by adding 0.5
 * before truncating: 10dp at density 2.75 is 27.5 + 0.5, giving 28px.
 */
package ui.util;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPxStatic( float dipValue ) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static float pxToDpStatic(int pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }

    public float density = 0f;

    public DensityUtils() {
        this.density = Resources.getSystem().getDisplayMetrics().density;
    }

    public float pxToDp( int pxValue ) {
        return pxValue / density;
    }

    public int dpToPx( float dpValue ) {
        return (int) (dpValue * density + 0.5f);
    }
}
