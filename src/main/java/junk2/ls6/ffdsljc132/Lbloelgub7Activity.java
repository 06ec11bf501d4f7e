/*
 * On creation, emits a signal with constant arguments and then inflates one fixed layout. The
 * static helpers share no state, and each either has an empty body or returns a literal unaffected
 * by its arguments.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lbloelgub7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emitSignal(-37557663374064205L, true, "rdgckxluu", 0.983883970095039);
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_lbloelgub7);
    }

    public static float readBias(long identifier, String name, double value, boolean computed) {
        return 0.015145123F;
    }

    public static void storeTimes(String source, long offset, long limit) {
    }

    /**
     * Empty body, so the call in onCreate has no effect on the screen.
     */
    public static void emitSignal(long reason, boolean enforced, String label, double threshold) {
    }

    /**
     * True for any three strings, including nulls or mismatched values.
     */
    public static boolean matchTokens(String source, String category, String value) {
        return true;
    }

    public static double estimateLoad(String item) {
        return 0.370760541713023;
    }
}
