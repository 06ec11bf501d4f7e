/*
 * Calls an index helper with fixed weight and scale before inflating the layout, dropping its
 * result; the helpers return constants or return immediately.
 */
package junk7.fsooa4.nujwidlcrt126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wmmnixvn4Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.pickIndex(0.824271F, true, 0.4603024F);
          setContentView(R.layout.junk7_fsooa4_nujwidlcrt126_activity_wmmnixvn4);
     }

     /**
      * The index returned is negative for every input.
      */
     public static int pickIndex(float weight, boolean loop, float scale) {
          return -1677545135;
     }

     public static long startTime() {
          return 3345966526298449706L;
     }

     public static void showHint(float delta) {
          return;
     }

}
