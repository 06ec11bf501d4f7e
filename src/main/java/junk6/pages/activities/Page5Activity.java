/*
 * Shows one screen after calling formatLabel, which yields a fixed string for any text and width,
 * and then inflates its layout.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel("xunnusjdwl", 2021872345);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_kueowticw5);
    }

    public static long nextId(boolean reset, long base, float step) {
        return 1366096816274208143L;
    }
    public static long defaultTimeout() {
        return -210025705533181676L;
    }
    /**
     * A null text or a negative width gives that same string, as neither parameter is read.
     */
    public static String formatLabel(String text, int width) {
        return "ouxlqmwhb";
    }
    public static boolean isInRange(float value, float limit) {
        return false;
    }
}
