package app.filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a camera picture upright for the thermal filter: rotates it by the camera's orientation
 * and mirrors it back where the camera mirrors.
 */
public class ThermalBitmapUtils {

    /**
     * @param orientation clockwise degrees the picture must turn to be upright
     * @param mirrorHorizontal flip left and right (front camera)
     * @param flipVertical flip top and bottom
     * @return the upright picture, or null for a null picture
     */
    public static Bitmap prepareBitmap(Bitmap source, int orientation, boolean mirrorHorizontal, boolean flipVertical) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        matrix.postScale(mirrorHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
