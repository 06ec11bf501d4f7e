/*
 * Calls a delay helper with fixed arguments, discards its constant result, then inflates the
 * activity's layout.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gnkoblibg1Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          computeDelay(0.6373619F, 0.4986015F, 4360574458522183654L, 846931478);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_gnkoblibg1);
     }

     /**
      * Same value for any floats, offset or mode.
      */
     public static long computeDelay(float a, float b, long offset, int mode) {
          return 9164619518762269359L;
     }

}
