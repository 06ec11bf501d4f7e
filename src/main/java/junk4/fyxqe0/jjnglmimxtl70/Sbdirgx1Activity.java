/*
 * Activity that evaluates a hint check with fixed arguments before setting its layout, and the
 * result is discarded. mapIndex returns one constant for any index, and clearState has an empty
 * body.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sbdirgx1Activity extends Activity {
    public static int mapIndex(int index) {
        return 2147431973;
    }

    public static void clearState() {
    }

    public static boolean shouldShowHint(boolean enabled, long retryCount, String mode, String query) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShowHint(false, 3631699602054918470L, "uiiufdwres", "sjhm");
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_sbdirgx1);
    }
}
