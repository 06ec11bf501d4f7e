/*
 * Queries a scale helper, discards the value, then inflates the layout; each of the five helpers
 * returns a fixed constant no matter what it is passed.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sfmhwxio5Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.baseScale();
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_sfmhwxio5);
     }

     public static int bucketFor(int size) {
          return 1273506979;
     }

     public static float baseScale() {
          return 0.62073696F;
     }

     public static double ratioOf(long count) {
          return 0.17443927720859176D;
     }

     public static long flagSeed(boolean left, boolean right) {
          return -7753273914245372312L;
     }

     /**
      * Start and end are not packed, and a reversed or empty range gives the same value.
      */
     public static long packRange(float start, float end) {
          return 1542231902302286923L;
     }

}
