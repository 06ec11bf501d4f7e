/*
 * Activity that checks a window with literal ids in onCreate, discards the answer, and shows its
 * layout. matchWindow returns false for any input, storeMeasure is empty, and the other helpers
 * return fixed values.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mvbhlfjpf3Activity extends Activity {
    public static float clampRatio(double factor) {
        return 0.87153214F;
    }

    public static boolean matchWindow(long attempt, boolean active, long id) {
        return false;
    }

    public static String nameForIndex(int index) {
        return "renpajp";
    }

    public static void storeMeasure(String key, double value) {
    }

    public static String defaultName() {
        return "tumtjobhb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchWindow(1419259669522850054L, true, 6359026897534145899L);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_mvbhlfjpf3);
    }
}
