package util;

import android.util.Base64;

/**
 * Base64 text of an image's bytes, as the recognition API takes it in its "image" field.
 */
public class ImageEncoder {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
