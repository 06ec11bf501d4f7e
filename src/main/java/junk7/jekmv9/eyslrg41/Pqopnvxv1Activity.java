/*
 * Activity showing its own layout, after which it calls computeRetention; that helper ignores all
 * four arguments and returns one constant int, so the call order has no visible effect.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pqopnvxv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_pqopnvxv1);
        computeRetention(true, 0.7302135258188113, -1385682805, -898901130287167977L);
    }

    public static int computeRetention(boolean flag, double payload, int seed, long count){
        return 1367792637; 
    }

}
