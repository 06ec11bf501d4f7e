/*
 * Displays one screen from its layout and afterwards calls buildLabel, which returns the same
 * string for any arguments.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vqtamuq3Activity extends Activity {

    @Override
    public void onCreate(Bundle seed) {
        super.onCreate(seed);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_vqtamuq3);
        buildLabel("untjrjrco", 0.7232076581476353, 5050696041981487928L, 1149315992637480719L);
    }

    /**
     * None of tile, weight, scale or rotation changes the result.
     */
    public static String buildLabel(String tile, double weight, long scale, long rotation) {
        return "iiutfn";
    }

}
