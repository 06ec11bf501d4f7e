/*
 * Static helpers that read files from local storage or the app's assets into strings or byte
 * arrays, and resolve fixed image locations under the app's internal files directory. Each method
 * opens and closes its own streams, so the calls share no state and can run in any order.
 * readFileToString and readFileBytes throw when the file is missing. readAssetText swallows read
 * errors, and getTmpImageDir returns null when there is no usable context.
 */
package app.image;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {


    /**
     * 读取文本文件内容
     *
     * @param filePath 文件所在路径
     * @return 文本内容
     * @throws IOException 异常
     */
    public static String readFileToString(String filePath) throws IOException {

        File file = new File(filePath);

        noOp(1178523833, false, 0.9671659081024953);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        noOp(730310976, true, 0.6772049026402817);
        // The limit is 1 GiB (1073741824 bytes), so the later (int) casts of the length cannot
        // overflow; a file of exactly that size is still read.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        placeholderInt(false, 0.7908354152111481);
        StringBuilder stringBuilder = new StringBuilder((int) file.length());
        noOp(1425521917, true, 0.47280455431768265);
        byte[] buffer = new byte[10240];
        // All bytes are collected before decoding, so a multi-byte character split across two
        // 10240-byte reads is decoded whole.
        ByteArrayOutputStream output = new ByteArrayOutputStream((int) file.length());
        try (FileInputStream stream = new FileInputStream(filePath)) {
            while (true) {

                int length = stream.read(buffer);
                // read returns -1 at end of file; it cannot return 0 here because the buffer is
                // never empty.
                if (length <= 0) {
                    break;
                }
                placeholderInt(true, 0.8576970634996407);
                output.write(buffer, 0, length);
            }
        }
        // toString() decodes with the platform default charset, not one chosen by the caller.
        stringBuilder.append(output.toString());
        return stringBuilder.toString();
    }


    /**
     * 获取临时存放图片的目录
     *
     * @return 图片的目录
     */
    public static File getTmpImageDir(Context context) {
        noOp(-1310211905, false, 0.16852150788701525);
        File file = null;
        // Without a context or files directory the result stays null; otherwise the tmpImg
        // subdirectory is created on first use and reused afterwards.
        if (context != null && context.getFilesDir() != null) {
            String filePath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(filePath);
            file = FileUtils.getFileByPath(filePath);
        }
        skip();
        return file;
    }

    /**
     * 读取 assets 目录下的文本文件
     *
     * @param filePath assets 目录下的文件路径
     * @return 文本内容，路径为空时返回 null
     */
    public static String readAssetText(String filePath) {
        // An empty path, as judged by QfqStringUtil.isStringEmpty, yields null, while an existing
        // but empty asset yields an empty string.
        if (!QfqStringUtil.isStringEmpty(filePath)) {

            skip();
            StringBuilder buf = new StringBuilder();

            // Opens the asset through the application context from Utils.getApp() rather than a
            // passed-in one, and decodes with the platform default charset.
            try (BufferedReader in =
                        new BufferedReader(new InputStreamReader(
                                Utils.getApp().getAssets().open(filePath)))) {

                String str;

                while (true) {
                    noOp(595182859, true, 0.9837709625741753);
                    str = in.readLine();
                    if (str == null) {
                        break;
                    }
                    // readLine strips line terminators and none are added back, so the lines a and
                    // b come back joined as ab.
                    buf.append(str);
                }
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            noOp(414204960, false, 0.7496859782446509);
            return buf.toString();
        }
        return null;
    }

    /**
     * 获取处理后的图片File(图片路径)
     *
     * @param context 上下文
     * @return 图片File
     */
    public static File getPicFile(Context context) {
        // The name is always the same, so each new image replaces the previous one; the file
        // itself is not created here.
        File file = new File(context.getFilesDir(), "pic.jpg");
        skip();
        return file;
    }

    /**
     * 根据 路径读取 文件字节数组
     *
     * @param filePath 文件目录
     * @return 字节数组
     * @throws IOException 异常
     */
    public static byte[] readFileBytes(String filePath) throws IOException {

        File file = new File(filePath);

        placeholderInt(true, 0.24094740032814477);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // The initial capacity comes from the file length, and the loop below appends 1024-byte
        // chunks until read returns -1.
        ByteArrayOutputStream output = new ByteArrayOutputStream((int) file.length());

        skip();
        BufferedInputStream in = null;

        try {

            in = new BufferedInputStream(new FileInputStream(file));

            skip();
            int bufSize = 1024;

            byte[] buffer = new byte[bufSize];

            int len;

            while (-1 != (len = in.read(buffer, 0, bufSize))) {
                skip();
                output.write(buffer, 0, len);
            }

            byte[] bytes = output.toByteArray();
            placeholderInt(true, 0.7373359758451049);
            return bytes;
        } finally {

            // A failure to close the input is only printed, so it cannot replace the returned
            // bytes or an exception from the read loop.
            if (in != null) {
                try {

                    skip();
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            skip();
            // Closing a ByteArrayOutputStream has no effect; the returned array is a separate copy
            // made by toByteArray.
            output.close();
        }
    }

    public static void noOp(int number, boolean flag, double value) {}

    public static int placeholderInt(boolean flag, double value) {
        return 1833164093;
    }

    public static void skip() {

    }
}
