/*
 * An Android screen that calls isReady before setting its layout. isReady returns true, and the
 * other static helpers return a fixed string, float or long regardless of their arguments.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pnhedo5Activity extends Activity {

    public static String formatLabel(float first, double amount, float second) {
        return "aqsitpwrh";
    }

    public static float pickRatio(double amount, boolean flag, String text, float factor) {
        return 0.86392283F;
    }

    public static boolean isReady() {
        return true;
    }

    public static long deriveKey(long value, boolean first, double amount, boolean second) {
        return 2145543008696451250L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so setContentView runs unconditionally.
        isReady();
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_pnhedo5);
    }
}
