/*
 * Displays one layout after onCreate calls measureOffset with a fixed scale and string and ignores
 * the int it gets back; the other helpers return fixed literals and are not called here.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MeasureOffsetActivity extends Activity {

    public static int readRetryCount() {
        return -1149626513;
    }
    public static double estimateScore(long sessionId) {
        return 0.5903321954210252;
    }
    public static int measureOffset(float scale, String source) {
        // Neither scale nor source is read, so a null source causes no exception.
        return 555477570;
    }
    public static long hashLabelWeight(String label, double weight) {
        return -4553564424665826706L;
    }
    public static long fetchTimestamp() {
        return -6279480402945032845L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(0.5149496f, "hfxvxwb");
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_hrvcbuu8);
    }
}
