/*
 * Sets a fixed layout on creation. The static helpers are not called from onCreate, and each
 * returns a constant or has an empty body.
 */
package junk3.uyldl1.cwqrobvgr99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sufmnc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uyldl1_cwqrobvgr99_activity_sufmnc3);
    }

    public static String captionText() {
        return "rkb";
    }

    /**
     * Has an empty body, so the id, start, end and ratio are neither stored nor checked.
     */
    public static void recordSample(int id, long start, long end, float ratio) {
        
    }

    public static int retryLimit() {
        return - 1785307460;
    }

    public static void logEvent(int code, String message) {
        
    }

    public static int computeScore(double ratio, String label) {
        return 26089115;
    }

}
