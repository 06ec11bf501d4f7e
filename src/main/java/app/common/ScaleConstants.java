package app.common;

public final class ScaleConstants {
    /**
     * Always returns the same constant.
     */
    public static double getScaleValue() {
        return 0.8473971139603299;
    }
}
