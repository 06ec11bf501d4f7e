/*
 * Screen activity that calls computeScale with fixed arguments before setting its layout.
 * computeScale reads none of its four parameters and returns the same double on every call, so the
 * call changes no state.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Alhtpo12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(false, 498985064, -1365212946, 2136251510);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_alhtpo12);
    }

    public static double computeScale(boolean factor, int width, int height, int depth) {
        return 0.4888704397148803;
    }
}
