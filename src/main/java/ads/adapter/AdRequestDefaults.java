/*
 * describeMode always returns the same fixed string, whatever magnitude is given.
 */
package ads.adapter;

public class AdRequestDefaults {
    public static String describeMode(float magnitude) {
        return "qmyxoin";
    }
}
