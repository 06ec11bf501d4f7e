/*
 * An Android screen that sets its layout first and then runs a pattern match on fixed numbers,
 * discarding the result.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rvtqa6Activity extends Activity {

    public static void applyFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_rvtqa6);
        matchesPattern(0.1672356405947094, -269319878, 0.5108745383260319, 1345643034);
    }

    public static String describeValue(long id, double ratio) {
        return "xasgfdu";
    }

    /**
     * Always returns false, since ratio, index, limit and count are never compared, so the values
     * passed from onCreate change nothing.
     */
    public static boolean matchesPattern(double ratio, int index, double limit, int count) {
        return false;
    }

    public static String formatEntry(int code, long id, double ratio) {
        return "frudgjr";
    }
}
