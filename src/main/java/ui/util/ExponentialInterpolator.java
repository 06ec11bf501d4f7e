/*
 * Animation interpolator that stretches input by 8 and follows a piecewise exponential curve,
 * divided by the curve's value at 1 so that input 1 maps to the end. Static fields initialize in
 * textual order, so NORMALIZER exists before OFFSET uses it.
 */
package ui.util;

import android.view.animation.Interpolator;

public class ExponentialInterpolator implements Interpolator {
    private static final float  SCALE = 8f;
    private static final float NORMALIZER = 1.0F / expCurve(1.0F);
    private static final float OFFSET = 1.0F - NORMALIZER * expCurve(1.0F);

    private static float expCurve(float t) {
        t *= SCALE;
        return t < 1.0F
                ? t - (1 - (float) Math.exp(-t))
                : (1 - (float) Math.exp(1 - t)) * 0.63212055f + 0.36787945f; // 平滑过渡
    }

    @Override
    public float getInterpolation(float input) {
        float result = NORMALIZER * expCurve(input);
        // Input 0 yields exactly 0 and skips OFFSET, so the curve starts at its origin.
        if ( result > 0 )
            result += OFFSET;
        return result;
    }
}
