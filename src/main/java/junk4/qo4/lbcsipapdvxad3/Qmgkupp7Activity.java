/*
 * Calls selectCode before inflating its layout and ignores the int it returns. Every static helper
 * in the class returns one fixed literal of its declared type and reads none of its arguments, so
 * outputs never depend on input.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qmgkupp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectCode(0.95090777f);

        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_qmgkupp7);
    }

    public static String formatName(float factor, long value) {
        String s = "kjnwryp";
        return s;
    }

    /**
     * Both texts may be null or equal; the same long comes back either way.
     */
    public static long deriveKey(String firstText, String secondText, boolean flag, long value) {
        long l = -3661687665319563657L;
        return l;
    }

    public static float weighLabel(int number, String firstText, String secondText) {
        float f = 0.72397107f;
        return f;
    }

    public static float readBias() {
        float f = 0.7347804f;
        return f;
    }

    public static int selectCode(float factor) {
        int n = 830612410;
        return n;
    }
}
