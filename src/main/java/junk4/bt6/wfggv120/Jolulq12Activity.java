/*
 * Calls renderTitle with literal arguments before inflating the layout. renderTitle has an empty
 * body, so that call neither draws nor stores anything. The other helpers return literals and read
 * none of their parameters.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jolulq12Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        renderTitle(-5143150529863873347L, "thmpbquo", -1848738579);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_jolulq12);
    }

    /**
     * Returns one fixed string, and the token is not read.
     */
    public static String formatStamp(long token) {
        return "ondahvk";
    }

    public static double blendAmount(long token, int seed, long deadline) {
        return 0.5628320793379522;
    }

    public static long frameDelay(boolean inverse, int seed, float opacity) {
        return 6763818512940242353L;
    }

    /**
     * Ignores base, radius and ratio and returns a constant double.
     */
    public static double gammaCurve(int base, float radius, float ratio) {
        return 0.4299721201765395;
    }

    public static void renderTitle(long token, String label, int boost) {
        
    }
}
