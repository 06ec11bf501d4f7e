/*
 * Only inflates its layout in onCreate; neither static helper is called here, and both return
 * fixed ints.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ynmit6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_ynmit6);
    }

    /**
     * Each argument is ignored, so the index is the same for any input.
     */
    public static int pickIndex(float factor, long value, int number, double amount) {
        int n = 245631763;
        return n;
    }

    public static int pickOffset(double amount, int number) {
        int n = 1049037979;
        return n;
    }
}
