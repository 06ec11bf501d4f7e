/*
 * Turns a text into a square ARGB bitmap with zxing's QRCodeWriter and copies each matrix module
 * to one black or white pixel. If a logo is given, it draws the logo scaled into a centred square
 * over the code. Empty text and any encoder exception both return null, so callers must check the
 * result.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code bitmap for a text with zxing, optionally with a logo in its centre.
 * Empty text gives null.
 */
public class QrCodeGenerator {

    /**
     * This is the requested side in pixels, which zxing scales the modules up to fill, so the
     * matrix and the bitmap are at least 500 by 500.
     */
    private static final int SIZE = 500;

    public static Bitmap createQrBitmap(String content) {
        return createQrBitmap(content, null);
    }

    /**
     * With a logo the code uses the highest error correction, so the fifth of the code that the
     * logo covers still reads.
     */
    public static Bitmap createQrBitmap(String content, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // This sets a quiet zone of one module around the code, narrower than zxing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        // The level is chosen only on whether a logo is passed, so a zero-sized logo still gets
        // level H even though it is never drawn.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The pixels are row-major, one int per module cell: with width 500, cell (3, 2) lands at
        // index 2 * 500 + 3 = 1003.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo square is a fifth of the width: for 500 it is 100, left and top are (500 -
            // 100) / 2 = 200, so it covers 200 to 300 on both axes. Because the source rect is
            // null, the whole logo is stretched into that square whatever its own size.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
