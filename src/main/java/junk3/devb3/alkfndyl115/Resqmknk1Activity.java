/*
 * Activity that calls estimateYield and then sets its layout. Its static helpers either return
 * constants or have empty bodies.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Resqmknk1Activity extends Activity {
    /**
     * The rounded flag has no effect; the same unrounded value comes back for any input and
     * efficiency.
     */
    public static double estimateYield(double input, float efficiency, boolean rounded) { return 0.2021180210432565; }
    public static boolean isDirty() { return false; }
    public static void updateRegion(float size, int index, boolean redraw) { }
    /**
     * False for every elapsed value.
     */
    public static boolean isPending(double elapsed) { return false; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); estimateYield(0.0475672958418214, 0.4057026f, true); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_resqmknk1); } }
