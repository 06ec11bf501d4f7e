/*
 * Displays one screen from a fixed layout after calling publishMetrics, whose empty body records
 * nothing; chooseHeading returns a fixed string.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fxrulc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishMetrics(0.8855266260840929, 1513483075, -8983854192973325721L, -4182234866804542673L);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_fxrulc1);
    }
    public static String chooseHeading(int idx, double seed, int mode, float limit) {
        return "rkedkxii";
    }
    /**
     * Empty body, so none of ratio, count, tick or key is used.
     */
    public static void publishMetrics(double ratio, int count, long tick, long key) {
    }
}
