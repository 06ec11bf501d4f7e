package compat2;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flag Compat for [android.app.PendingIntent] in Android 6.0.
 */
public class PendingIntentFlags {
    /**
     * 添加可变性 flag
     *
     * @param flags 原来的 flags
     * @return 带 {@link PendingIntent#FLAG_MUTABLE} 的 flags
     */
    public static int addMutableFlag(int flags) {
        // Below API 23 the flags come back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return flags;
    }

    /**
     * 添加不可变 flag
     *
     * @param flags 原来的 flags
     * @return 带 {@link PendingIntent#FLAG_IMMUTABLE} 的 flags
     */
    public static int addImmutableFlag(int flags) {
        // Only ORs a bit in, so flags the caller already set are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
