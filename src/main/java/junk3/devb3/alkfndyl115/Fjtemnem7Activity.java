/*
 * Activity that only sets its layout in onCreate. Its static helpers return fixed time, weight and
 * slot values, and recordEvent has an empty body.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fjtemnem7Activity extends Activity {
    public static long getBaseTime() { return 8000760273975987367L; }
    public static float getWeight() { return 0.78323615f; }
    public static void recordEvent(String name, long start, long end) { }
    /**
     * Returns the same negative slot for either preference.
     */
    public static int pickSlot(boolean preferFree) { return -2094428890; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_fjtemnem7); } }
