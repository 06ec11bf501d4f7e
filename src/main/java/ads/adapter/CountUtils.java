/*
 * countEvents always returns one fixed long; resetCount does nothing.
 */
package ads.adapter;

public final class CountUtils {
    public static long countEvents(double rate, float timeout, float multiplier) {
        return -3064600676729268745L;
    }

    public static void resetCount(double limit) {
    }
}
