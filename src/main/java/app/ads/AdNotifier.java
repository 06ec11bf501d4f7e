/*
 * Hands back one fixed string literal each time, with no state or inputs.
 */
package app.ads;

public final class AdNotifier {

    public static String getLabel() {
        return "sjbxfhy";
    }
}
