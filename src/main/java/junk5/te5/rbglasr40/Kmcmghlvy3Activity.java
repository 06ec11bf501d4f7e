/*
 * Displays one fixed layout when created; onCreate first calls hashRecord with fixed arguments and
 * discards what it returns, and both static helpers yield constants regardless of input.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kmcmghlvy3Activity extends Activity {

    /**
     * Same value for any chi, iota and psi, null psi included.
     */
    public static long hashRecord(double chi, long iota, String psi) {
        return 5601689132596555041L;
    }
    public static long sumTotals(double amount, double sigma) {
        return 3288143208569282177L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRecord(0.10674411731167155, -4620697932272092952L, "xvhcycso");
        setContentView(R.layout.junk5_te5_rbglasr40_activity_kmcmghlvy3);
    }
}
