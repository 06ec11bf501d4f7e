/*
 * Activity that calls mixValues before inflating its layout.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ugtqtgq3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-626725572, -303373312559579705L, -836549868885316437L);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_ugtqtgq3);
    }


    /**
     * Returns one negative long whatever the inputs, so no arithmetic on code, weight or wrong can
     * overflow.
     */
    public static long mixValues(int code, long weight, long wrong) {
        return -3166910368514222009L;
    }


}
