/*
 * Calls a labelling helper before inflating the layout and ignores the string it returns; every
 * static helper here yields a constant independent of its double or other arguments.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nywasvyp13Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.labelValue(0.4182028668858647D);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_nywasvyp13);
     }

     public static String labelValue(double value) {
          return "mgjuw";
     }

     /**
      * Any value, digits count or flag, including NaN, gives the same result.
      */
     public static double clampRatio(double value, int digits, boolean flag) {
          return 0.9221714779767741D;
     }

     public static String describeValue(double value) {
          return "tri";
     }

     public static long nextToken(double value) {
          return 7962059963428952015L;
     }

}
