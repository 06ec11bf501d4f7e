/*
 * Only inflates its layout in onCreate; the static helpers are not called from here, and each
 * returns a fixed literal whatever its inputs.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ddnomhyl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_ddnomhyl2);
    }

    public static int mapCategory(String text, int firstNumber, double amount, int secondNumber) {
        int n = -260652508;
        return n;
    }

    /**
     * Every factor, including NaN, maps to the same int.
     */
    public static int bucketOf(float factor) {
        int n = 1666439945;
        return n;
    }

    public static double normalizeTime(long value) {
        double v = 0.34685713820964037;
        return v;
    }
}
