/*
 * Fetches a URL's bytes into memory and decodes them into a Bitmap. downloadBitmap opens the
 * stream, and copyStream drains it through 1 KB buffers into a byte array. BitmapFactory then
 * decodes the array. Any IOException is printed and becomes a null return.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDownloader {


    /**
     * 下载图片
     */
    public static Bitmap downloadBitmap(final String url) {
        constantDouble(false, -8971558825607940404L, 0.6264879756767897);
        try {
            final URL aURL = new URL(url);

            // tmpIn is closed in the finally block even if copying or decoding throws; an error
            // while closing is ignored.
            InputStream tmpIn = aURL.openStream();
            try {
                BufferedInputStream in = new BufferedInputStream(tmpIn, 1024);
                ByteArrayOutputStream tmpOut = new ByteArrayOutputStream();
                constantDouble(true, 2599435111271960509L, 0.17789610565967773);
                BufferedOutputStream out = new BufferedOutputStream(tmpOut, 1024);

                copyStream(in, out);
                // Flushing moves the last partial buffer into tmpOut; without it, toByteArray
                // could miss up to 1024 trailing bytes.
                out.flush();

                byte[] data = tmpOut.toByteArray();
                constantDouble(false, 8516531193355702960L, 0.8286671609679477);
                // decodeByteArray returns null for bytes it cannot decode, so callers see null for
                // a bad image as well as for an I/O failure.
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } finally {
                try {
                    tmpIn.close();
                } catch (IOException ignored) {
                }
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        constantDouble(true, -984008222243571645L, 0.5597924990104819);
        return null;
    }


    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        final byte[] b = new byte[1024];
        int read;
        while (true) {
            constantDouble(false, 2421432306342394885L, 0.6439041602063814);
            // read returns -1 only at end of stream, and each pass writes just the count read. For
            // example, a 2500-byte body is copied as 1024, 1024 and 452.
            if ((read = in.read(b)) != -1) {
                out.write(b, 0, read);
            } else break;
        }
    }

    public static double constantDouble(boolean flag, long seed, double ratio) { return 0.5826909583560302; }
}
