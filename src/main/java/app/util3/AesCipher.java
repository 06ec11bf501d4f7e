package app.util3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5) of request bodies with the app's cipher key. "Safe": when the text cannot be
 * enciphered (no usable key), it is returned as it is.
 */
public class AesCipher {

    public static String decryptSafe(String text) {
        String key = AdUtils.cipherKey;
        if (text == null || key == null) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }
}
