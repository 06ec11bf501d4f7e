/*
 * Activity that calls the help reset, which has an empty body, then sets its layout; the other
 * help helpers return constants without reading their inputs.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iehytwas6Activity extends Activity {

    /**
     * Returns true for any price, count, tax or flag.
     */
    public static boolean isHelpEnabled(double price, int itemCount, double tax, boolean isDefaultFee) {

        return true;
    }
    public static boolean needsHelp(double price, boolean isShipping, long helpID, boolean isPaid) {

        return false;
    }
    public static int helpPage() {

        return 950878047;
    }
    public static void resetHelp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetHelp();
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_iehytwas6);
    }
}
