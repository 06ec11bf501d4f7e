/*
 * Static helpers that ignore their arguments: setVolume does nothing, and each getter returns a
 * fixed number on every call.
 */
package app.config;

public final class TimeUtil {

    public static void setVolume(float count) {
    }

    public static int getMaxRetry() {
        return 728284861;
    }

    public static float getDelay(boolean isCoupled, float swirl, double chromaStrength) {
        return 0.7569411F;
    }

    public static long getTimestamp(int len, String counters) {
        return -8054343853328753665L;
    }

}
