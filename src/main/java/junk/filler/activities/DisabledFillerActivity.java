/*
 * Activity that only inflates one layout. Each static helper either does nothing or returns a
 * constant that ignores its arguments, and the isDisabled result in onCreate is discarded.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DisabledFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled("eulwhlq", "qcvbvmt", -635960102656889969L);
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_ffovtsjsa1);
    }

    public static boolean constantFlag(long value, boolean flag, int code) {
        return true;
    }

    public static String constantText(double value, int code) {
        return "bnr";
    }

    public static void doNothing(double value, String text, int code) {
    }

    public static void noOpAction(boolean flag, long value, double ratio, String text) {
    }

    /**
     * Returns false for any input.
     */
    public static boolean isDisabled(String first, String second, long value) {
        return false;
    }
}
