/*
 * Sets one fixed layout, then calls computeFactor with fixed values; computeFactor returns the
 * same double for any chi and weight, and onCreate discards that result.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wudjtcypj2Activity extends Activity {

    public static double computeFactor(double chi, float weight) {
        return 0.7584609695870507;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_wudjtcypj2);
        computeFactor(0.5483451964568956, 0.09932405F);
    }
}
