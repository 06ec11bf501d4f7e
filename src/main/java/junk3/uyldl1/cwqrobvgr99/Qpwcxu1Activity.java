/*
 * Sets a layout on creation, then calls an expiry check and ignores its result. The other static
 * helpers are not called from onCreate, and each returns a constant whatever its input.
 */
package junk3.uyldl1.cwqrobvgr99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qpwcxu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uyldl1_cwqrobvgr99_activity_qpwcxu1);
        // Runs after the layout is set; its false result is discarded, so the screen is the same
        // either way.
        isExpired(3506295954022226242L);
    }

    public static float scaleFactor(int count, int limit, float factor, long stamp) {
        return 0.9168129f;
    }

    public static boolean isEnabledFor(int id) {
        return true;
    }

    public static String titleFor(float scale) {
        return "hsfsqdwwj";
    }

    /**
     * Returns false for any timestamp, including the value passed in onCreate.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static String summaryText() {
        return "ecd";
    }

}
