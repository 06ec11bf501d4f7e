/*
 * Displays one layout screen after calling checkThreshold, whose boolean result onCreate does not
 * use.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Chhrmkutf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(0.5610977033450281, 0.64773554f, -6519567083228564966L, 0.24604813313305818);

        setContentView(R.layout.junk4_ny8_mxssk22_activity_chhrmkutf2);
    }

    /**
     * Returns false for every combination of arguments without reading any of them.
     */
    public static boolean checkThreshold(double firstAmount, float factor, long value, double secondAmount) {
        return false;
    }
}
