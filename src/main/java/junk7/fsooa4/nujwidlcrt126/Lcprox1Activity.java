/*
 * Inflates a layout, then calls a score helper and drops the value; the four helpers return fixed
 * results, with isEnabled always true and isExpired always false.
 */
package junk7.fsooa4.nujwidlcrt126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lcprox1Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fsooa4_nujwidlcrt126_activity_lcprox1);
          this.scoreFor(false);
     }

     public static boolean isExpired(long ticks) {
          return false;
     }

     public static double scoreFor(boolean strict) {
          return 0.2904162149757291D;
     }

     public static boolean isEnabled() {
          return true;
     }

     /**
      * Returns at once, and count and delay are not stored.
      */
     public static void recordVisit(boolean first, int count, long delay) {
          return;
     }

}
