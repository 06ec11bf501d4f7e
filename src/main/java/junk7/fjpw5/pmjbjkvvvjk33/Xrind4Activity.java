/*
 * Inflates its layout first, then calls a seed helper and drops the result; the static helpers
 * return constants without reading their arguments.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xrind4Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_xrind4);
          this.seedFor(0.6631196469745674D, 0.18258911700230007D, 0.022620082F, false);
     }

     /**
      * Returns false even when a and b are equal or both null.
      */
     public static boolean isSameKind(String a, String b) {
          return false;
     }

     public static long seedFor(double base, double weight, float offset, boolean fallback) {
          return 735569915161220362L;
     }

     public static long elapsedFor(long start, boolean paused, double ratio, String label) {
          return -4171962779182135943L;
     }

}
