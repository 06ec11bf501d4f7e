package app.filter;

import android.graphics.Bitmap;

/**
 * Turns a camera picture upright for the thermal filter: rotates it by the camera's orientation
 * (a multiple of 90 degrees) and mirrors it back where the camera mirrors.
 */
public class ThermalBitmapUtils {

    /**
     * @param orientation clockwise degrees the picture must turn to be upright: 0, 90, 180 or 270
     * @param mirrorHorizontal flip left and right (front camera), after turning
     * @param flipVertical flip top and bottom, after turning
     * @return the upright picture, or null for a null picture
     */
    public static Bitmap prepareBitmap(Bitmap source, int orientation, boolean mirrorHorizontal, boolean flipVertical) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int turns = ((orientation % 360 + 360) % 360) / 90;
        boolean sideways = turns % 2 == 1;
        int outWidth = sideways ? height : width;
        int outHeight = sideways ? width : height;
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx;
                int ny;
                switch (turns) {
                    case 1: nx = height - 1 - y; ny = x; break;
                    case 2: nx = width - 1 - x; ny = height - 1 - y; break;
                    case 3: nx = y; ny = width - 1 - x; break;
                    default: nx = x; ny = y; break;
                }
                if (mirrorHorizontal) nx = outWidth - 1 - nx;
                if (flipVertical) ny = outHeight - 1 - ny;
                out[ny * outWidth + nx] = in[y * width + x];
            }
        }
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, outWidth, 0, 0, outWidth, outHeight);
        return result;
    }
}
