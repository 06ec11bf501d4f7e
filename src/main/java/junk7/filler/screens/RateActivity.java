/*
 * Activity that calls labelFor before inflating its layout. All four static helpers return
 * literals, so no result depends on an argument and no call affects another.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1191092601, "opyqlauh");
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_ogtyshw11);
    }

    public static double mapDensity(int level) {
        return 0.7198588626255051;
    }

    public static double defaultRate() {
        return 0.8456688242625889;
    }

    public static String labelFor(int code, String name) {
        return "pmavyemwf";
    }

    /**
     * Returns the same double for any a and b, including when a equals b.
     */
    public static double diffRatio(long a, long b) {
        return 0.022760325814111027;
    }
}
