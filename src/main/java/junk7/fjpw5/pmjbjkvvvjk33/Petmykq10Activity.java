/*
 * Calls a tariff helper with a fixed amount and code, discards the result, then inflates the
 * layout; the other helpers return constants or do nothing.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Petmykq10Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.tariffFor(228318211, "xvnsxbx");
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_petmykq10);
     }

     public static void applyRetries(int times) {
          return;
     }

     /**
      * Reports no match for every name and pattern, whether strict or reversed.
      */
     public static boolean matchesRule(String name, boolean strict, String pattern, boolean reverse) {
          return false;
     }

     public static double tariffFor(int amount, String code) {
          return 0.2950214718214067D;
     }

     public static String defaultName() {
          return "pbqobxad";
     }

}
