/*
 * Sets the layout and then computes a version value that is thrown away. The notice methods have
 * empty bodies and the version helper returns a literal, so nothing is displayed, cleared or
 * logged.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Whvcfcv11Activity extends Activity {

    public static void showNotice(boolean first, float ratio, boolean second, long value) {
    }

    /**
     * The three doubles and the float are never combined, and the result is a fixed float.
     */
    public static float computeVersion(double first, double second, float ratio, double third) {
        return 0.71419764f;
    }

    public static void clearNotice() {
    }

    /**
     * The body is empty, and a null label is accepted.
     */
    public static void logNotice(double value, String label, long time, float ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_whvcfcv11);

        double first = 0.7907808073921958;
        double second = 0.9331213656711734;
        float ratio = 0.11500603f;
        double third = 0.39262246748887264;
        Whvcfcv11Activity.computeVersion(first, second, ratio, third);
    }
}
