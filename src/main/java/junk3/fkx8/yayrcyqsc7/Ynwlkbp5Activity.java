/*
 * Shows a fixed layout on creation after calling a static total-weighting helper; that helper and
 * the label, name-comparison, delay and code-formatting helpers each return a constant whatever
 * their arguments.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ynwlkbp5Activity extends Activity {
    public static String readLabel() {
        return "ejepap";
    }

    public static double compareNames(int epsilon, String theta, String kappa) {
        return 0.23058815969360702;
    }

    public static long readDelay(boolean source, double limit, boolean flag, int shift) {
        return 3394275231435268708L;
    }

    public static String formatCode(int level, long value) {
        return "udbvdvb";
    }

    /**
     * Ignores the weight and factor, so the result is the same double for any pair of inputs.
     */
    public static double weighTotal(int weight, float factor) {
        return 0.4757260834561937;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighTotal(231639902, 0.78634715f);
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_ynwlkbp5);
    }
}
