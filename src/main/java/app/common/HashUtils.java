/*
 * Computes MD5 and SHA-1 digests of files and strings and renders them as lowercase hexadecimal
 * through the shared bytesToHex helper. File input is streamed in 1024-byte blocks, while string
 * input is first encoded to bytes, using the platform default charset for the MD5 methods and
 * UTF-8 for SHA-1. Most public methods catch their failures and report them through the return
 * value instead of throwing.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要计算工具类
 */
public class HashUtils {


    /**
     * MD5函数：获取文件完整性的校验码
     *
     * @param file 文件对象
     * @return 计算的MD5校验码
     */
    public static String md5OfFile(File file) {
        String value = "";
        try {
            // A null or missing file gives an empty string, as does any read failure, because
            // value is only assigned after the whole file has been digested.
            if (file == null || !file.exists()) {
                return "";
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
            }
            value = bytesToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 字节数组转换成字符串的形式
     *
     * @param bytes 字节数组
     * @return 转换后的字符串
     */
    private static String bytesToHex(byte[] bytes) {
        String tempStr, stringBuffer = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes "ff" rather than a
            // sign-extended value; single digits get a leading zero, e.g. 10 becomes "0a", keeping
            // two characters per byte (32 for MD5, 40 for SHA-1).
            tempStr = Integer.toHexString(bytes[i] & 0xFF);
            if (tempStr.length() == 1) {
                stringBuffer = stringBuffer + "0" + tempStr;
            } else
                stringBuffer = stringBuffer + tempStr;
        }
        return stringBuffer;
    }


    /**
     * 比较字符串1的MD5摘要（十六进制）与字符串2是否一致
     *
     * @param text1 字符串1
     * @param text2 字符串2
     * @return 字符串1的MD5摘要与字符串2相同时返回true
     */
    public static boolean isMd5Match(String text1, String text2) {
        boolean result = false;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text only matches a digest
            // made with the same encoding. text1 must not be null, since only
            // NoSuchAlgorithmException is caught.
            byte stringA[] = text1.getBytes();
            md.update(stringA);
            byte[] temp = md.digest();
            byte stringB[] = temp;
            // The comparison ignores case, so an uppercase expected digest also matches; a null
            // text2 never matches.
            result = bytesToHex(stringB).equalsIgnoreCase(text2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 计算字符串(UTF-8)的SHA-1校验码，失败时返回null
     */
    public static String sha1Of(String deviceuniqueId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // A null input or an encoding failure ends in the catch and returns null.
            byte[] hexBytes = digest.digest(deviceuniqueId.getBytes("UTF-8"));
            return bytesToHex(hexBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * MD5函数：计算字符串的校验码
     *
     * @param str 字符串
     * @return 计算的MD5校验码
     */
    public static String md5Of(String str) {
        String value = null;
        // Null or empty input gives an empty string without hashing; null is returned only when
        // MD5 is unavailable.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        MessageDigest md5 = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes();
            md5.update(bytes);
            value = bytesToHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return value;
    }


}
