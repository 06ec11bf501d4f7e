/*
 * Activity that inflates one layout after calling a count helper; its four static helpers each
 * return a fixed value with no side effects.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pjllofwc0Activity extends Activity {
    public static int reportCount() {
        return -1718550741;
    }

    public static String renderSummary(String title, long value, boolean includeTitle, float scale) {
        return "tkkudagu";
    }

    public static boolean isReady(float threshold) {
        return true;
    }

    /**
     * Always false, whatever count, type, size or flag is passed.
     */
    public static boolean shouldExport(int count, String mime, long size, boolean multi) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportCount();
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_pjllofwc0);
    }
}
