/*
 * Calls applyMargin and then shows a screen from its layout resource on creation; applyMargin has
 * an empty body, and the other three static helpers each return a fixed value.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Udbbelgh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMargin(0.22005755F);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_udbbelgh7);
    }

    public static double scaleAmount(double amount, int times) {
        return 0.9849800052714919;
    }

    /**
     * Returns the same long for any value, flag and text; text is never dereferenced, so a null
     * text also works.
     */
    public static long computeHash(double value, boolean flag, String text) {
        return 3425520338917747769L;
    }

    public static String formatEntry(long id, boolean flag, float level, double amount) {
        return "svqmbhyxx";
    }

    public static void applyMargin(float margin) {}
}
