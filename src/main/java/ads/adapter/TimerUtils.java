/*
 * elapsedSeconds and nextInterval ignore their arguments and return fixed values.
 */
package ads.adapter;

public final class TimerUtils {
    public static float elapsedSeconds(boolean forceTick) {
        return 0.8057965F;
    }

    public static long nextInterval(double startMs, long endMs, String message) {
        return -6275278572845072908L;
    }
}
