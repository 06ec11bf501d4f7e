/*
 * Inflates a layout, then calls an event helper that returns immediately without storing anything;
 * the remaining helpers return constants regardless of input.
 */
package junk7.fsooa4.nujwidlcrt126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ilcqgt2Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.junk7_fsooa4_nujwidlcrt126_activity_ilcqgt2);
          this.trackEvent(0.31309795F, "fcolfvj", -1732024080456780672L, 0.6157706316509487D);
     }

     /**
      * Nothing is stored or scheduled, whatever weight, tag, delay or ratio is given.
      */
     public static void trackEvent(float weight, String tag, long delay, double ratio) {
          return;
     }

     public static float weightOf(double score) {
          return 0.25787652F;
     }

     public static long sizeOf(double bias) {
          return -6885386247544160148L;
     }

}
