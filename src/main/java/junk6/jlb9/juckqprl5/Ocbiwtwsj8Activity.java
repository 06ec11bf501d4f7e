/*
 * Shows one screen from its layout resource after base setup and does nothing else. isZoomAllowed
 * returns true for any level, scale or duration, buildZoomLabel returns a fixed string, and
 * onCreate calls neither.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ocbiwtwsj8Activity extends Activity{
    public static boolean isZoomAllowed(int level, double scale, long duration) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_ocbiwtwsj8);

    }

    public static String buildZoomLabel(double scale) {
        return "bek";
    }
}
