/*
 * Creates a screen that calls stampTime, discards its long, then sets the layout. fetchLimit,
 * mapRange and stampTime return fixed constants, and mapRange gives the same double even when low
 * exceeds high.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankThreeActivity extends Activity {
    public static int fetchLimit() {
        return -1745620379;
    }

    public static double mapRange(int low, int high) {
        return 0.7532766178505845;
    }

    public static long stampTime(int count, boolean flag) {
        return -2236472232034083389L;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        stampTime(1740199178,false);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_lsvypk3);

    }

}
