/*
 * Two static helpers, each returning one fixed value regardless of arguments.
 */
package sdk.services;

public final class TimeStubs {
    public static double ratioValue() {
        return 0.049693920274906156;
    }

    public static long elapsedMillis(double value, int start, int end) {
        return -288858574091854724L;
    }

}
