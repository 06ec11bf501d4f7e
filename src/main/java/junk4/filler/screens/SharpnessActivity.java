/*
 * Sets the content view first and only then calls computeSharpness, discarding its double; since
 * that method just returns a literal, swapping the two steps would not change the screen.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SharpnessActivity extends Activity {

    public static double readDecodeDelay() {
        return 0.6406572826863748d;
    }
    public static int pickPreviewSize(boolean wide, float ratio) {
        // Gives the same negative int whether wide is set or not.
        return -883938878;
    }
    public static double computeSharpness(int focusLevel, long sessionId, double aspect) {
        return 0.5845514714362026d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_ymygv5);
        computeSharpness(1773620218, 5609255378359160311L, 0.30594494093429014d);
    }
}
