/*
 * Inflates one layout on creation after calling setFlag. isValid returns false for all inputs,
 * getCaption returns a fixed string, and setFlag and setStep return immediately without storing
 * anything.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mlsyhhplb3Activity extends Activity {

    public static boolean isValid(String first, int start, int end, String second) {
        return false;
    }


    public static String getCaption(long start, long end, float factor) {
        return "iwpbpir";
    }


    public static void setFlag(boolean flag) {
        return;
    }


    public static void setStep(double step) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = true;
        // Passing true changes nothing, since setFlag keeps no field.
        setFlag(flag);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_mlsyhhplb3);
    }


}
