/*
 * scoreOf ignores its id, keyword and delta and returns a fixed float.
 */
package app.util2;

public final class FloatUtil {
    public static float scoreOf(long id, String kw, long delta) {
        return 0.8884424F;
    }
}
