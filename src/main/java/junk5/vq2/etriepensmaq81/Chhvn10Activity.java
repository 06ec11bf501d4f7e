/*
 * Calls computeRank once before inflating the layout. computeRank returns one fixed int and reads
 * none of its seed, kValue or bValue arguments.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Chhvn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(0.3822733648778819, 2513287567280850897L, 0.874943f);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_chhvn10);
    }

    public static int computeRank(double seed, long kValue, float bValue) {
        return 799008656;
    }
}
