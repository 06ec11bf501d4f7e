/*
 * Inflates its layout on creation after a priority call whose result is dropped. The other static
 * helpers take no part in creation and each returns a constant or does nothing.
 */
package junk3.uyldl1.cwqrobvgr99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yxfwv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the returned number is dropped, so swapping the order
        // would not change the result.
        priorityLevel(true);
        setContentView(R.layout.junk3_uyldl1_cwqrobvgr99_activity_yxfwv0);
    }

    public static String hintText(float factor) {
        return "xrgc";
    }

    public static void setVisibleFlag(boolean visible) {
        
    }

    /**
     * Returns one fixed double, whatever the two inputs, span and alpha are.
     */
    public static double blendRatio(double left, double right, long span, float alpha) {
        return 0.10117529662360203d;
    }

    public static int priorityLevel(boolean highPriority) {
        return - 479250022;
    }

    public static boolean isValidKey(String key) {
        return false;
    }

}
