/*
 * Calls a retry-limit helper with fixed flags and a mode string, ignores the int it returns, then
 * inflates the layout; every helper returns a constant.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tmhoog8Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.retryLimit(true, "cipbkvqvbf", true, -2008964474);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_tmhoog8);
     }

     /**
      * Returns the same negative int for any flags, mode or fallback.
      */
     public static int retryLimit(boolean strict, String mode, boolean cached, int fallback) {
          return -1834133739;
     }

     public static int maxAttempts() {
          return 790110586;
     }

     public static long timestampFor(float delta) {
          return 5797383044615775586L;
     }

     public static String tagFor(double score, boolean pinned) {
          return "sso";
     }

     /**
      * No addition occurs, so large counts cannot overflow here.
      */
     public static int sumCounts(int first, int second, String note, double scale) {
          return 558327900;
     }

}
