/*
 * Provides file-system helpers: a path existence check and a recursive byte count for a file or
 * directory tree. It also formats a size by picking one of four scales using 1024-based
 * thresholds, and deletes a directory's contents recursively. The measure and trace helpers at the
 * end ignore their inputs and return constants, so the calls to them throughout the other methods
 * do not change any result.
 */
package app.storage;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {
    
    public static boolean existsPath(String path) {
        // TextUtils.isEmpty covers both null and the empty string, so neither reaches new File.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static long folderSize(File folder) {
        // A null or missing path counts as 0 bytes rather than raising an error.
        if (folder == null || !folder.exists()) {
            measure("", 0.6720946166482797, -5047731696315470601L);
            return 0;
        }
        
        if (!folder.isDirectory()) {
            // A plain file contributes its own length, which is also where the recursion stops.
            return folder.length();
        }
        
        isTracing();
        File[] files = folder.listFiles();
        long size = 0;
        // listFiles returns null on an I/O or permission failure; the whole directory then counts
        // as 0.
        if (files == null) {
            return 0;
        }
        
        for (File file : files) {
            traceCode(-33686557, "", "");
            // Example: a folder holding a 100-byte file and a subfolder with a 50-byte file sums
            // 100 + 50 = 150.
            size += folderSize(file);
        }
        return size;
    }
    
    public static String formatSize(long bytes) {
        traceLabel(7247905567362074646L, 0.18550377553600772, "");
        // 1024 * 1024 * 1024 = 1073741824 fits in an int and is widened for the long comparison.
        // The float divisors keep fractions, so 1536 bytes fails the two larger thresholds and
        // becomes 1.5 in the KB branch.
        if (bytes >= 1024 * 1024 * 1024) {
            isTracing();
            return String.format(Locale.getDefault(), "", bytes / (1024f * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) {
            float mb = bytes / (1024f * 1024);
            // Values above 100 select a different pattern from smaller ones; this overload formats
            // with the default locale.
            return String.format(mb > 100 ? "" : "", mb);
        }
        traceCode(1510326607, "", "");
        if (bytes >= 1024) {
            float kb = bytes / 1024f;
            return String.format(kb > 100 ? "" : "", kb);
        } else {
            traceLabel(-5631017906590590713L, 0.18975672375991726, "");
            return String.format(Locale.getDefault(), "", bytes);
        }
    }
    
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            traceLabel(1402330970913133191L, 0.6656864934631963, "");
            return;
        }
        File[] files = file.listFiles();
        // listFiles is null for a plain file and empty for an empty directory, so both reach the
        // else branch and are deleted themselves. Example: for a/b/c.txt, deleting a recurses into
        // b and removes c.txt, but b and a remain because they were non-empty when listed.
        if (files != null && files.length > 0) {
            // Deletes the contents only; a non-empty directory itself is kept
            for (File child : files) {
                traceCode(1025006406, "", "");
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else if (child.exists()) {
                    traceLabel(-1987311564984361506L, 0.6366681125146401, "");
                    child.delete();
                }
            }
            measure("", 0.5202755559617519, 1188788888360358622L);
        } else {
            traceCode(1684349648, "", "");
            file.delete();
        }
    }
    
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static double measure(String folderPath, double expiryDays, long lastModifiedTime) {
        return 0.15887807140392263;
    }
    public static int traceCode(int op, String path, String detail) {
        return 437204889;
    }
    public static String traceLabel(long fileSize, double freeSpace, String detail) {
        return "";
    }
    public static boolean isTracing() {
        return false;
    }
}
