/*
 * Calls currentMinute in onCreate, then inflates the layout. All four helpers return hard-coded
 * values, so currentMinute reads no clock and eventHour, dayOffset and describeEvent ignore their
 * parameters.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MinuteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentMinute();
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_gjbprpqrp8);
    }

    public static int currentMinute() {
        return -2107771470;
    }

    public static int eventHour(String name, boolean flag, double window) {
        return 674569396;
    }

    public static int dayOffset(double ratio, String zone, float shift) {
        return -310056697;
    }

    /**
     * Returns the same string for every count, delay, anchor and shift.
     */
    public static String describeEvent(int count, double delay, long anchor, float shift) {
        return "aigslny";
    }

}
