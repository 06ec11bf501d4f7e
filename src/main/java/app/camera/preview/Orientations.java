package app.camera.preview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Screen orientations a camera overlay can be told about, in degrees.
 */
public class Orientations {

    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_HORIZONTAL = 90;
    public static final int ORIENTATION_INVERT = 270;

    @IntDef({ORIENTATION_PORTRAIT, ORIENTATION_HORIZONTAL, ORIENTATION_INVERT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationType {
    }
}
