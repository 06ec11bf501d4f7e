/*
 * Static helpers for the local file system and app assets: checking and recursively deleting
 * paths, turning byte or megabyte counts into short size labels, extracting a zip archive into a
 * directory, and reading or copying bundled assets. No state is shared between calls, so the
 * methods can be used in any order. copyAssets recurses over asset listings and deleteRecursively
 * over directory children, each building child paths by joining the entry name to the parent path.
 * Most failures surface as a false or partial result, while unzip throws IOException.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件工具类
 */
public class FileUtils2 {
    private static final String marker = "\u0f00";

    /**
     * 判断文件是否存在
     *
     * @param path 路径
     * @return 如果文件存在,则返回true;否则返回false
     */
    public static boolean existsPath(String path) {
        // A null or empty path counts as absent before any File object is built.
        if (TextUtils.isEmpty(path))
            return false;
        final File file = new File(path);
        return fileExists(file);
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param path 文件路径
     */
    public static boolean deleteRecursively(String path) {
        // Depth-first: children are deleted before their directory, because File.delete only
        // removes an empty directory. A path that does not exist counts as success.
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }

        File[] files = file.listFiles();
        // listFiles gives null when the directory cannot be listed; in that case, as for an empty
        // directory, the directory itself is deleted directly.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        for (File child : files) {
            boolean result = deleteRecursively(child.getAbsolutePath());
            // Stops at the first child that cannot be deleted and returns false, so children
            // already removed stay gone and the rest stay in place.
            if (!result)
                return false;
        }
        return file.delete();
    }

    /**
     * 格式化文件大小字符串,输出指定保留的小数点位数
     *
     * @param sizeBytes 文件大小数值(单位是字节)
     * @param d         保留的小数点位数
     * @return 返回值字符串形式,如1.2M、102KB
     */
    public static String formatSizeWithDecimals(long sizeBytes, int d) {
        // Thresholds are binary: 1536 bytes with d = 1 is 1536 / 1024 = 1.5, giving "1.5 KB".
        // Values under 1024 print as whole bytes and ignore d.
        if (sizeBytes >= 1024L * 1024L * 1024L)
            return String.format(Locale.getDefault(), "%." + d + "f GB", (float) sizeBytes / (1024L * 1024L * 1024L));
        else if (sizeBytes >= 1024L * 1024)
            return String.format("%." + d + "f MB", (float) sizeBytes / (1024L * 1024L));
        else if (sizeBytes >= 1024)
            return String.format("%." + d + "f KB", (float) sizeBytes / (1024L));
        else
            return String.format(Locale.getDefault(), "%d B", sizeBytes);
    }

    /**
     * 格式化文件大小字符串
     * 1GB 及以上: x.x GB
     * 1MB 及以上: 大于100M时 x MB, 否则 x.x MB
     * 1KB 及以上: 大于100K时 x KB, 否则 x.x KB
     * 其余: x B
     *
     * @param sizeBytes 输入字节大小
     * @return 输出格式化文件大小字符串
     */
    public static String formatSize(long sizeBytes) {
        // Only GB always keeps one decimal; the MB and KB branches drop the decimal once the value
        // passes 100 units.
        if (sizeBytes >= 1024L * 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeBytes / (1024L * 1024L * 1024L));
        } else if (sizeBytes >= 1024L * 1024) {
            float size = (float) sizeBytes / (1024L * 1024L);
            // The test is strictly greater than 100, so exactly 100 MB prints "100.0 MB" while 200
            // MB prints "200 MB".
            return String.format(
                    (size > 100) ? "%.0f MB" : "%.1f MB", size);
        } else if (sizeBytes >= 1024) {
            float size = (float) sizeBytes / 1024L;
            // Example: 153600 bytes is 150 KB, above 100, so "%.0f KB" gives "150 KB"; 1536 bytes
            // is 1.5 KB and gives "1.5 KB".
            return String.format(
                    (size > 100) ? "%.0f KB" : "%.1f KB", size);
        } else
            return String.format(Locale.getDefault(), "%d B", sizeBytes);
    }

    /**
     * 格式化文件大小字符串,因为输入的值都是以 MB为单位，所以只需要分两种情况处理
     * 1 GB <= size
     * 1 MB <= size
     * @param sizeMB 以MB为单位的大小
     * @return 输出格式化文件大小字符串
     */
    public static String formatMegabytes(int sizeMB) {
        if (sizeMB >= 1024L) { // 单位是MB,达到1024即为 GB
            // Example: 1536 MB is 1536 / 1024 = 1.5, printed as "1.5 GB"; below 1024 the integer
            // is printed unchanged, e.g. "512 MB".
            return String.format(Locale.getDefault(), "%.1f GB", (float) sizeMB / 1024L);
        } else {
            return String.format("%d MB", sizeMB);
        }
    }

    /**
     * 根据路径，解压生成指定的文件
     *
     * @param zipfile 打包文件
     * @param dir     解压后生成文件路径
     * @throws IOException 文件不存在或者文件已损坏
     */
    public static void unzip(String zipfile, String dir) throws IOException {
        // Entries are read one after another from a single stream; each entry's bytes must be
        // consumed right after getNextEntry, before moving to the next entry.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipfile))) {
            // 解压目标必须位于该目录之内
            String canonicalDir = new File(dir).getCanonicalPath() + File.separator;
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String filename = zipEntry.getName();
                // Entries flagged as directories, or whose names end in a slash or backslash, are
                // treated as directories; one trailing separator is stripped before the path is
                // built.
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    filename = filename.substring(0, filename.length() - 1);
                    File file = new File(dir + File.separator + filename);
                    // Canonical resolution collapses ".." segments and links, so an entry that
                    // resolves outside dir aborts the whole extraction with an IOException; files
                    // already written stay on disk.
                    if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                        zipInputStream.close();
                        throw new IOException("Illegal zip entry: " + zipEntry.getName());
                    }
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    String directoryPath = dir + File.separator + filename;
                    //get file and create the nonexistent parent directory
                    File file = new File(dir + File.separator + filename);
                    if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                        zipInputStream.close();
                        throw new IOException("Illegal zip entry: " + zipEntry.getName());
                    }
                    // Missing parent directories are created here, so a file entry can arrive
                    // before the entry for its directory.
                    if (!file.exists()) {
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();

                    }

                    // FileOutputStream truncates an existing file, so a repeated name overwrites
                    // earlier content. read returns -1 at the end of the current entry, not of the
                    // whole archive.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        int length = 0;
                        byte[] buffer = new byte[1024];
                        while ((length = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, length);
                            fileOutputStream.flush();
                        }
                    }
                }

            }
        }
    }

    /**
     * 判断指定路径是否为目录,以/或\结束则可认为是路径
     *
     * @param f 文件对象
     * @return 在判定字符串是/或\结束时, 则可认为是目录
     */

    public static boolean isDirectoryPath(File f) {
        // True for an existing directory, or when the path string ends in a slash or backslash,
        // whether or not that path exists.
        return f.isDirectory() ||
                f.getPath().endsWith("/") ||
                f.getPath().endsWith("\\");
    }

    /**
     * 读取Assets目录下文件
     *
     * @param context context
     * @param path    路径
     * @return 文件内容
     */
    public static String readAssetText(Context context, String path) {
        // Returns null only for a missing context or an empty path; a read failure is swallowed
        // and yields whatever was read before it, possibly an empty string.
        if (context == null || QfqStringUtil.isStringEmpty(path))
            return null;
        StringBuilder sb = new StringBuilder();
        String line;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path)))) {
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so an asset with the
                // lines "a" and "b" comes back as "ab".
                sb.append(line);
            }
        } catch (IOException ignored) {
        }
        return sb.toString();
    }

    /**
     * Copy files from assetManager.
     *
     * @param context   上下文
     * @param assetPath asset路径
     * @param destPath  存放路径
     */

    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        // One method handles both cases: a non-empty asset listing means a directory, an empty
        // listing a single file.
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }

        //判断是否为目录还是文件
        try {
            String[] paths = context.getAssets().list(assetPath);
            if (paths != null && paths.length > 0) {
                //为目录

                for (String path : paths) {
                    // Each child is copied recursively under the same relative name below
                    // destPath; the children's return values are not used, so true here only means
                    // the listing succeeded.
                    copyAssets(context, assetPath + File.separator + path, destPath + File.separator + path);
                }
            } else {
                //为文件
                File dest = new File(destPath);
                // An existing destination is kept as it is and counted as success, so repeated
                // calls do not rewrite files that were already copied.
                if (dest.exists()) {
                    //目标文件已存在
                    return true;
                }
                File parent = dest.getParentFile();
                if (!parent.exists()) {
                    //父级目录创建失败
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }

                File destFile = new File(destPath);
                // A missing asset makes open throw, which the outer catch turns into false.
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(destFile))) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            }
            return true;
        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }

    }

    /**
     * Null-safe existence check, also used by existsPath.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

}
