/*
 * Calls scaleFor(false) in onCreate before setting the layout. hashValue, scaleFor and isReady
 * each return a literal, and isReady is true for any threshold and stamp.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(false);
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_xitdptl4);
    }

    /**
     * Every seed yields -8241576835620538819L.
     */
    public static long hashValue(long seed) {
        return -8241576835620538819L;
    }

    public static float scaleFor(boolean flag) {
        return 0.6755106F;
    }

    public static boolean isReady(float threshold, long stamp) {
        return true;
    }

}
