/*
 * Inflates a layout, then calls a rate helper and discards its result; each of its four static
 * helpers returns a fixed constant regardless of input.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iymtsxn3Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_iymtsxn3);
          this.rateFor(true, false, "erbhjwp");
     }

     public static float offsetFor(boolean enabled) {
          return 0.8212127F;
     }

     public static float weightFor(int level, String host, long size) {
          return 0.1912762F;
     }

     public static double rateFor(boolean enabled, boolean fallback, String host) {
          return 0.1555406050811755D;
     }

     /**
      * Neither the float nor a null or empty text changes the returned label.
      */
     public static String pickLabel(boolean enabled, String text, float ignored) {
          return "bsdp";
     }

}
