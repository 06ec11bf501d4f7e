/*
 * Calls a timeout helper and ignores its value, then inflates the activity's layout; both helpers
 * return constants.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sdjcaav7Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.defaultTimeout();
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_sdjcaav7);
     }

     /**
      * The three inputs are never combined, and any values give the same result.
      */
     public static long mixValues(long a, long b, long c) {
          return 3539204483919385027L;
     }

     public static long defaultTimeout() {
          return 8711613863270260852L;
     }

}
