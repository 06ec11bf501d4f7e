/*
 * Static bitmap helpers for camera frames and content URIs. toRotatedBitmap copies the three
 * planes of a CameraX ImageProxy into one NV21 array, compresses it to JPEG at quality 90, decodes
 * that back into a Bitmap and optionally rotates it. decodeSampledBitmap reads an image's bounds
 * from one stream, picks a sample size against the screen's pixel size, then decodes from a second
 * stream.
 */
package app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ImageUtils2 {
    private ImageUtils2() {
        // Throwing here blocks instantiation even through reflection.
        throw new AssertionError();
    }

    public static Bitmap toBitmap(ImageProxy image) throws Exception {
        return toRotatedBitmap(image, 0);
    }

    public static Bitmap toRotatedBitmap(ImageProxy image, int rotation) throws Exception {
        ImageProxy.PlaneProxy[] planeProxy = image.getPlanes();
        ByteBuffer y = planeProxy[0].getBuffer();
        ByteBuffer u = planeProxy[1].getBuffer();
        ByteBuffer v = planeProxy[2].getBuffer();
        // remaining() is read before the get calls below advance the buffer positions.
        int ySize = y.remaining();
        int uSize = u.remaining();
        int vSize = v.remaining();

        // Sized to hold every remaining byte of all three planes back to back.
        byte[] nv21 = new byte[ySize + uSize + vSize];
        // U and V are swapped
        y.get(nv21, 0, ySize);
        v.get(nv21, ySize, vSize);
        u.get(nv21, ySize + vSize, uSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream(nv21.length);
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 90, out);
        byte[] imageBytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, out.size());
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // With filtering on, the rotated copy is a new Bitmap returned in place of the decoded
            // one; for 90 or 270 degrees its width and height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * 通过uri加载，并压缩成期望的size uri(file://)
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri) {
        InputStream firstStream = null;
        InputStream secondStream = null;
        try {
            firstStream = context.getContentResolver().openInputStream(uri);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            //不加载bitmap到内存中，只解析图片大小
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call fills only outWidth and outHeight and
            // consumes the first stream, which is why a second stream is opened for the real
            // decode.
            BitmapFactory.decodeStream(firstStream, null, options);

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int reqHeight = metrics.heightPixels;
            int reqWidth = metrics.widthPixels;
            int imgSourceWidth = options.outHeight;
            int imgSourceHeight = options.outWidth;

            int sampleHeight = (int) Math.ceil(imgSourceWidth / (float) reqHeight);
            int sampleWidth = (int) Math.ceil(imgSourceHeight / (float) reqWidth);
            // The larger ratio wins. Take an image with outHeight 6000 and outWidth 3000 on a
            // 1080x1920 screen: ceil(6000/1920)=4 and ceil(3000/1080)=3, so the sample size is 4.
            int sampleSize = Math.max(sampleHeight, sampleWidth);
            // A size of 1 or less keeps the default and decodes at full size.
            if (sampleSize > 1) options.inSampleSize = sampleSize;

            options.inJustDecodeBounds = false;
            secondStream = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(secondStream, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a URI that cannot be opened, returns null after printing the
            // stack trace.
            return null;
        } finally {
            try {
                if (firstStream != null) firstStream.close();
                if (secondStream != null) secondStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
