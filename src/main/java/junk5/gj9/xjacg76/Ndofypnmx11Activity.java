/*
 * Screen activity that calls getRatio during creation and then inflates its layout. getRatio and
 * getName both return constants that depend on no argument, and neither touches instance state.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ndofypnmx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();
        setContentView(R.layout.junk5_gj9_xjacg76_activity_ndofypnmx11);
    }

    public static float getRatio() {
        return 0.9265613F;
    }

    public static String getName(float radius, double height, boolean invert, boolean center) {
        return "dxvecto";
    }
}
