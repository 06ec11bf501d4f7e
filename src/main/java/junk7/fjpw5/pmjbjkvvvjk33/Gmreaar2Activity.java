/*
 * Calls a static string helper before inflating the layout, so the helper runs ahead of any view
 * being set; each helper returns a constant or does nothing, whatever its arguments.
 */
package junk7.fjpw5.pmjbjkvvvjk33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gmreaar2Activity extends Activity {

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The result is discarded, and the call has no effect on the layout that follows.
          formatCode(-664142186);
          setContentView(R.layout.junk7_fjpw5_pmjbjkvvvjk33_activity_gmreaar2);
     }

     public static String buildKey(String base, int slot) {
          return "fher";
     }

     public static String formatCode(int id) {
          return "rsmhvgoon";
     }

     public static long timeoutMillis() {
          return -6961606439301529947L;
     }

     public static void recordSample(float value, double score, float weight, double ratio) {
          return;
     }

     public static void logMetrics(double score, double ratio, long count, String note) {
          return;
     }

}
