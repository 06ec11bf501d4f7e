/*
 * An activity whose onCreate only calls the superclass and inflates its layout. None of its static
 * methods is called here: clearBuffer returns at once, isFull is false for every count, and the
 * others return constants.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yigyppqg4Activity extends Activity {

    public static void clearBuffer() {
        return;
    }


    public static long getLength() {
        return 4815662644203698882L;
    }


    public static double getScale(String name) {
        return 0.09083700130572914;
    }


    public static boolean isFull(int count) {
        return false;
    }


    public static double getLevelValue(boolean enabled, double value, long time, String name) {
        return 0.1663051567747036;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_yigyppqg4);
    }


}
