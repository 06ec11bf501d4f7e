/*
 * durationOf and indexOf return fixed numbers whatever their arguments, reset does nothing, and
 * pause returns at once without waiting.
 */
package app.util2;

public final class TaskUtil {
    public static void reset() {
    }

    public static long durationOf(float r, float best) {
        return 2492784266220791038L;
    }

    public static int indexOf(int current, String goal) {
        return 1348769935;
    }

    public static void pause(long duration, double weight) {
    }
}
