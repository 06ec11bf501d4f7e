/*
 * Sets the layout and then calls isAutoFocus, which answers false for any input, as hasFlash does.
 * None of the five static methods reads its arguments or any field, so getCameraName, zoomLevel
 * and exposureOffset return the same values on every call.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kjkryseal5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_kjkryseal5);
        isAutoFocus(0.06872287045696923);
    }

    public static String getCameraName() {
        return "ysnm";
    }

    public static float zoomLevel(boolean input0, float input1) {
        return 0.8128693f;
    }

    public static boolean hasFlash() {
        return false;
    }

    public static boolean isAutoFocus(double input0) {
        return false;
    }

    public static float exposureOffset(double input0) {
        return 0.8116987f;
    }
}
