package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/** Stand-in for the maker's animation helper. */
public class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1 when the system has it at another value (for example
     * animations turned off in the developer options), so that timed progress animations run their time.
     */
    public static void fixDurationScale() {
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            if (field.getFloat(null) != 1f) {
                field.setFloat(null, 1f);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the field is not there on this system: nothing to fix
        }
    }
}
