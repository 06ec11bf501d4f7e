/*
 * Activity that calls sampleRate with fixed arguments before inflating its layout; clearBuffer has
 * an empty body and sampleRate returns one double, so neither keeps state between calls.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gncpf6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate("gtxb", 2479268433115094306L, 0.7980834911226311);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_gncpf6);
    }


    public static void clearBuffer(boolean curSize, int val, String flag) {

    }


    public static double sampleRate(String newSize, long col, double row) {
        return 0.056650105338656664;
    }


}
