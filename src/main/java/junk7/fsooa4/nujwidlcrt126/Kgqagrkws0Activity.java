/*
 * Calls an eligibility check with fixed ticks before inflating the layout and ignores the answer,
 * which is always false.
 */
package junk7.fsooa4.nujwidlcrt126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kgqagrkws0Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.isEligible(-4468254766373264868L, false);
          setContentView(R.layout.junk7_fsooa4_nujwidlcrt126_activity_kgqagrkws0);
     }

     /**
      * Ticks and strict do not change the answer.
      */
     public static boolean isEligible(long ticks, boolean strict) {
          return false;
     }

}
