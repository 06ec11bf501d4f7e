package app.camera.preview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The mask types of MaskView.
 */
@IntDef({MaskView.MASK_TYPE_NONE, MaskView.MASK_TYPE_FRONT, MaskView.MASK_TYPE_BACK, MaskView.MASK_TYPE_CUSTOM,
        MaskView.MASK_TYPE_PASSPORT})
@Retention(RetentionPolicy.SOURCE)
public @interface MaskType {
}
