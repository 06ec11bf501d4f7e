/*
 * Static helpers with fixed results: isMatch always false, weightFor a constant, adjustLevel does
 * nothing.
 */
package sdk.services;

public final class EventStubs {
    public static boolean isMatch(String first, int index, String second, float weight) {
        return false;
    }

    public static double weightFor(boolean flag) {
        return 0.5427046042011121;
    }

    public static void adjustLevel(float level) {
    }

}
