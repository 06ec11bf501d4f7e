/*
 * Inflates its layout, then calls checkFlag, which always returns true. The remaining static
 * helpers return fixed long values and ignore their arguments, so no call changes state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FlagCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_xltdu5);
        // Runs after setContentView, but checkFlag only returns true, so its order relative to the
        // layout makes no difference.
        checkFlag(false, -685627256, "srfyim");
    }

    public static long computeOffset(int count, long delay, String label) {
        return 6091836927488057670L;
    }

    public static long readCounter() {
        return 5121509781224331108L;
    }

    public static boolean checkFlag(boolean flag, int count, String label) {
        return true;
    }

    /**
     * Returns the same long for any delay, zero or negative included.
     */
    public static long encodeDelay(long delay) {
        return -3391645312516769451L;
    }

}
