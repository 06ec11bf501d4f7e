/*
 * Inflates a fixed layout on creation, then calls a static helper whose result is dropped; every
 * helper here returns a constant whatever its arguments.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ajvvxlu12Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_ajvvxlu12);
          this.measureLabel(0.030027119988766615D, "yutcl");
     }

     public static double baseRatio() {
          return 0.7470252764496731D;
     }

     /**
      * Gives the same value for any pair of inputs, including equal or zero hashes.
      */
     public static long combineHashes(long firstHash, long secondHash) {
          return -6122000057768001633L;
     }

     public static float measureLabel(double value, String text) {
          return 0.09555167F;
     }

     public static void resetTimer(long timeoutMs, double rate, boolean forced) {
          return;
     }

}
