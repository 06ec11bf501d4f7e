/*
 * Decrypts a byte array with a private key given as Base64-encoded PKCS#8 text, using key-factory
 * and cipher algorithms named by decoded strings. The ciphertext is cut into 128-byte blocks, each
 * passed to its own doFinal call. The plaintext pieces are joined and read as UTF-8.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {
    public static String decryptRsa(byte[] encryptedData, String privateKeyStr) throws Exception {
        // Bad Base64, an invalid key spec or a failed block decryption throws out of this method
        // through its throws clause.
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerString(0.30304313F, 0.08712279330688177);

        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerString(0.51194155F, 0.20286452999597193);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Every block but the last is exactly this size, and the final chunk takes whatever
        // remains. For example, 300 bytes are read at offsets 0, 128 and 256 with lengths 128, 128
        // and 44.
        int decryptBlocksize = 128;
        int datalength = encryptedData.length;
        int offset = 0;
        int i = 0;
        byte[] buffer;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while (datalength - offset > 0) {
            if (datalength - offset > decryptBlocksize) {
                buffer = cipher.doFinal(encryptedData, offset, decryptBlocksize);
            } else {
                fillerString(0.7605208F, 0.32837712096457716);
                buffer = cipher.doFinal(encryptedData, offset, datalength - offset);
            }
            outStream.write(buffer, 0, buffer.length);
            i++;
            // The offset is recomputed from the block count, not from buffer.length, because a
            // decrypted block can be shorter than the ciphertext block it came from.
            offset = i * decryptBlocksize;
        }
        fillerString(0.16131955F, 0.1623606019769841);
        byte[] decryptedData = outStream.toByteArray();
        outStream.close();
        String decryptedString = new String(decryptedData, StandardCharsets.UTF_8);
        return(decryptedString);
    }

    /**
     * Returns the same fixed string whatever its arguments.
     */
    public static String fillerString(float noise, double seed) {
        return "entyryc";
    }
}
