/*
 * Shows one screen from its layout resource. getHeader and getFooter return fixed strings,
 * measureWidth returns one float for any inputs, and emitEvent does nothing, so no helper keeps
 * state.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ymtqv9Activity extends Activity {
    public static String getHeader() {
        return "dnq";
    }

    public static String getFooter() {
        return "dcwgbtoi";
    }

    public static float measureWidth(boolean n, String o, int p) {
        return 0.9508887F;
    }

    public static void emitEvent(int y, long z, double j) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(false,  "idbnj",  -199138544);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_ymtqv9);
    }
}
