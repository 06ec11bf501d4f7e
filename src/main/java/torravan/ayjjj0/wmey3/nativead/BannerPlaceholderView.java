/*
 * A FrameLayout whose four constructors pass their arguments straight to the superclass, so it
 * measures, lays out and draws its children just as FrameLayout does. Its static helpers never
 * read their arguments and each returns a fixed value, or nothing for warmUp; the constructors
 * that call them discard the results.
 */
package torravan.ayjjj0.wmey3.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

public class BannerPlaceholderView extends FrameLayout {

    public BannerPlaceholderView(@NonNull @NonNullAnnotation Context context) {
        super(context);
         warmUp(0.057288766f);
    }

    public BannerPlaceholderView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPlaceholderView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         isReady();
    }

    public BannerPlaceholderView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tag(-463911923, true, 0.3930927423522391, true);
    }

    public static void warmUp(float seed) {
    }

    public static String tag(int limit, boolean enabled, double threshold, boolean flag) {
        return "kddq";
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same constant for any value.
     */
    public static long seed(int value) {
        return 2980186689158849858L;
    }

    public static int code(double value, long seed, double threshold) {
        return 628106658;
    }
}
