/*
 * Calls resetHints and then shows this screen's layout. resetHints and clearTips have empty
 * bodies, and the three value methods return fixed results without reading their arguments, so the
 * order of calls in onCreate does not matter.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dwgjy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetHints();
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_dwgjy5);
    }

    public static void resetHints() {
    }

    public static boolean isVisibleTip(boolean input0, int input1, boolean input2, long input3) {
        return true;
    }

    public static boolean shouldShowTip(boolean input0, double input1, double input2) {
        return true;
    }

    public static long nextDelay(long input0, double input1) {
        return 5468202759110233281l;
    }

    public static void clearTips() {
    }
}
