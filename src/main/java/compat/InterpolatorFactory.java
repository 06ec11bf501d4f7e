/*
 * Builds a cubic Bézier easing curve from (0,0) to (1,1) with the given control points, using the
 * platform class on API 21+ and a sampled fallback below.
 */
package compat;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        Interpolator interpolator;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interpolator = new PathInterpolator(x1, y1, x2, y2);
        }
        else {
            interpolator = new PathInterpolatorCompat(x1, y1, x2, y2);
        }

        return interpolator;
    }
}
