/*
 * One static method with an empty body; calling it has no effect.
 */
package app.common;

public final class NoOpHelper {
    public static void doNothing(long value, int value1, float value2, boolean flag) {}
}
