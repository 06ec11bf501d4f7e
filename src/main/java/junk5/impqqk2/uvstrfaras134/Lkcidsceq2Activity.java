/*
 * Screen activity that calls isActive during onCreate and then sets its layout. isActive returns
 * true for every heat value.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lkcidsceq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(0.777471F);
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_lkcidsceq2);
    }

    /**
     * computeDistance, computeDelay, getMessage and getTimestamp each return a fixed value and
     * read none of their parameters. For example, computeDelay(0f, 0L) and computeDelay(1f, 99L)
     * give the same double.
     */
    public static double computeDistance(int index, float radius, long scale) {
        return 0.6559308243135166;
    }

    public static boolean isActive(float heat) {
        return true;
    }

    public static double computeDelay(float t, long flag) {
        return 0.5057775115124687;
    }

    public static String getMessage(double time, double level, boolean force, float inset) {
        return "cnlc";
    }

    public static long getTimestamp() {
        return 3372478701818102430L;
    }
}
