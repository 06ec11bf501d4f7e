/*
 * Extends the AndroidX FileProvider without overriding any of its behavior, and adds two static
 * helpers whose results ignore their arguments.
 */
package app.files;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static boolean isEnabled(double bufferLimit, int shardCount, String nodeKey, long lastHeartbeat) {
        return false;
    }

    public static float getWeight(String sessionId, float torqueHint, boolean fingerPrinted, int batchIndex) {
        return 0.5018799f;
    }
}
