/*
 * Inflates a fixed layout on creation; its static helper returns one constant for every attempt
 * number.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bmedqdr0Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_bmedqdr0);
     }

     /**
      * Negative or zero attempts give the same value too.
      */
     public static long profileTimeout(int attempt) {
          return 242812705068897989L;
     }

}
