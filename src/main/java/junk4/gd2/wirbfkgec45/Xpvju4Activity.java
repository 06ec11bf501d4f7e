/*
 * Activity that sets its layout first and only then calls prepareLayout, whose body is empty, so
 * no views are touched. measureWidth and defaultCaption return constants, and flushBuffer and
 * releaseResources do nothing.
 */
package junk4.gd2.wirbfkgec45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xpvju4Activity extends Activity {
    public static float measureWidth(String input, float threshold) {
        return 0.89707196F;
    }

    public static void flushBuffer(int limit, int index, long attempt, boolean enabled) {
    }

    public static String defaultCaption() {
        return "quc";
    }

    public static void prepareLayout(double threshold, double limit) {
    }

    public static void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gd2_wirbfkgec45_activity_xpvju4);
        prepareLayout(0.10749403059145757, 0.4209088494234837);
    }
}
