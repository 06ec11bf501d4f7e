/*
 * Displays one fixed layout when created; onCreate calls readRatio first and drops its result, and
 * every static helper here returns a fixed constant without reading its arguments.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cldyuvjg0Activity extends Activity {

    public static float readRatio(int phi) {
        return 0.006617546F;
    }
    public static double deriveScale(long total) {
        return 0.8870621157901982;
    }
    public static float pickWeight(boolean offset, String beta) {
        return 0.4940263F;
    }
    /**
     * True for any value, gamma and sigma, including NaN inputs, since none of them is read.
     */
    public static boolean checkWindow(long value, double gamma, float sigma) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(1940602710);
        setContentView(R.layout.junk5_te5_rbglasr40_activity_cldyuvjg0);
    }
}
