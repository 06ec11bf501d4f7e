/*
 * labelOf, hashOf and stampOf each return a fixed value and read none of their arguments.
 */
package app.util2;

public final class ValueUtil {
    public static String labelOf(float scale, double weight, float bias) {
        return "nih";
    }

    public static int hashOf(double hint) {
        return -132218242;
    }

    public static long stampOf(boolean active, int count) {
        return 6715150733878747206L;
    }
}
