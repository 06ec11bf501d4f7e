/*
 * Runs an accumulation helper with fixed values before inflating the layout, ignoring its result;
 * each static helper returns a constant that does not depend on its parameters.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pqakdadtk9Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.accumulateTotal(6609203249350994755L, 2090374080, 0.543259208292881D, 1642786675);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_pqakdadtk9);
     }

     /**
      * No arithmetic is done, so large base and multiplier values cannot overflow here.
      */
     public static long accumulateTotal(long base, int multiplier, double offset, int bias) {
          return 6849298979987161104L;
     }

     public static long adjustOffset(long amount) {
          return -2432676992100939601L;
     }

     public static String codeFor(int level) {
          return "kbv";
     }

     public static float discountRate(int count) {
          return 0.9545914F;
     }

}
