package app.filter;

import android.graphics.Bitmap;

/**
 * Colours a picture the way the thermal preview shader (FilterRenderer's colour map) colours the
 * camera image: each pixel's brightness picks a colour from dark blue (cold) to dark red (hot).
 */
public class GpuBitmapFilter {

    // The eight colours of the preview's colour map, as r, g, b in 0..1.
    private static final float[][] COLORS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}};

    // For each eighth of the brightness range: the two colours mixed, as the shader's bands do.
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {3, 4}, {3, 4}, {4, 5}, {4, 5}, {5, 6}, {6, 7}};

    public static Bitmap applyFilter(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mapColor(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    static int mapColor(int argb) {
        float r = ((argb >> 16) & 0xFF) / 255f;
        float g = ((argb >> 8) & 0xFF) / 255f;
        float b = (argb & 0xFF) / 255f;
        float gray = 0.299f * r + 0.587f * g + 0.114f * b;
        int band = Math.min((int) (gray * 8), 7);
        float t = (gray - band * 0.125f) * 8f;
        float[] from = COLORS[BANDS[band][0]];
        float[] to = COLORS[BANDS[band][1]];
        int outR = Math.round((from[0] + (to[0] - from[0]) * t) * 255);
        int outG = Math.round((from[1] + (to[1] - from[1]) * t) * 255);
        int outB = Math.round((from[2] + (to[2] - from[2]) * t) * 255);
        return 0xFF000000 | (clamp(outR) << 16) | (clamp(outG) << 8) | clamp(outB);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
