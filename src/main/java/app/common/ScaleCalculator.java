package app.common;

public final class ScaleCalculator {
    /**
     * Returns a fixed value whatever the arguments.
     */
    public static float computeScale(int value, long value1, int value2) {
        return 0.8538743F;
    }
}
