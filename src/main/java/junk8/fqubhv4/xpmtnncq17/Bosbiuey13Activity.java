/*
 * Shows one screen from its layout resource. The static helpers return literals regardless of
 * input, so formatAmount, called in onCreate before the layout is set, produces the same string
 * every time.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bosbiuey13Activity extends Activity {
    public static boolean isAccepted(double j, float k) {
        return false;
    }

    public static String formatAmount(double x) {
        return "dmmx";
    }

    public static long shiftTime(long x) {
        return 3709792351487085464L;
    }

    public static long hashPair(float a, String b, String c) {
        return 5270931372993186866L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.2077814979756648);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_bosbiuey13);
    }
}
