/*
 * Bézier easing for platforms without PathInterpolator: the constructor samples the path once into
 * parallel x and y tables, and getInterpolation binary-searches the x table and interpolates
 * linearly between the two neighbouring y values. The tables are fixed after construction.
 */
package compat;

import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolatorCompat implements Interpolator {
    private final float[] xs;
    private final float[] ys;

    public PathInterpolatorCompat(float x1, float y1, float x2, float y2) {
        this(createCubicPath(x1, y1, x2, y2));
    }

    public PathInterpolatorCompat(android.graphics.Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // Roughly 500 samples per unit of path length, plus one so both ends of the path are
        // included.
        int count = ((int)(length / (1f / 500f))) + 1;
        this.xs = new float[count];
        this.ys = new float[count];
        float[] pos = new float[2];
        int i = 0;
        // Sample the path at evenly spaced distances along its length
        while (i < count) {
            // Distances run from 0 at i = 0 to the full length at i = count - 1, so the first and
            // last samples are the path's endpoints.
            measure.getPosTan(length * ((float) i) / ((float) (count - 1)), pos, null);
            this.xs[i] = pos[0];
            this.ys[i] = pos[1];
            i = i + 1;
        }
    }

    private static android.graphics.Path createCubicPath(float x1, float y1, float x2, float y2) {
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(0f, 0f);
        path.cubicTo(x1, y1, x2, y2, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        float result = 0f;
        // Inputs at or below 0 return 0 and inputs at or above 1 return 1, without touching the
        // tables.
        if (!(input <= 0f)) {
            result = 1f;
            if (!(input >= 1f)) {
                // Binary search for the sampled segment containing the input
                int low = 0;
                int high = this.xs.length - 1;
                // Keeps xs[low] <= input < xs[high], which relies on the sampled x values never
                // decreasing along the curve.
                while (high - low > 1) {
                    int mid = (low + high) / 2;
                    if (input < this.xs[mid]) {
                        high = mid;
                    } else {
                        low = mid;
                    }
                }
                float dx = this.xs[high] - this.xs[low];
                // Two samples with equal x would divide by zero, so the lower sample's y is used
                // instead.
                if (dx == 0f) {
                    result = this.ys[low];
                } else {
                    // E.g. xs 0.400 and 0.402 with ys 0.30 and 0.31 and input 0.401 gives fraction
                    // 0.5 and a result of 0.305.
                    result = this.ys[low] + (((input - this.xs[low]) / dx) * (this.ys[high] - this.ys[low]));
                }
            }
        }
        return result;
    }
}
