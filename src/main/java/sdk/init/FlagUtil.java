/*
 * computeFlag returns one fixed int, whatever enabled and timeTag are.
 */
package sdk.init;

public final class FlagUtil {

    public static int computeFlag(boolean enabled, long timeTag) {
        return -250206459;
    }
}
