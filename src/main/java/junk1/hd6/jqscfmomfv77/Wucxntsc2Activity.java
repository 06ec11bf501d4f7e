/*
 * An activity that only inflates its layout. Its five static methods ignore their arguments: four
 * return constants and setMode returns without doing anything.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wucxntsc2Activity extends Activity {

    public static int getLimit(long time, int count, float factor) {
        return 1013312276;
    }


    public static String getName() {
        return "naiex";
    }


    public static void setMode(boolean enabled, long start, float factor, long end) {
        return;
    }


    public static long getDuration(double start, double end, int count, float factor) {
        return 6436476348259783690L;
    }


    public static double getFactor(boolean enabled, boolean visible) {
        return 0.9445485806460912;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getName has no side effects, so calling it before setContentView neither changes nor
        // delays what is inflated.
        getName();
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_wucxntsc2);
    }


}
