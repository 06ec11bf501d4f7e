/*
 * Returns one fixed code whatever value, ratio or token is passed.
 */
package app.home.feed;

public final class StubCodeHelper {

    public static int constantCode(long value, float ratio, String token) {
        return 1446518798;
    }
}
