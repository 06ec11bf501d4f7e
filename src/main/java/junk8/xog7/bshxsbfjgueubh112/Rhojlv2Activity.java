/*
 * An Android screen that inflates its layout and then records an event through a static method
 * whose body is empty. The other four helpers return fixed numbers without reading their inputs.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rhojlv2Activity extends Activity {
    public static void logEvent(long time, int code) {

    }

    public static long mixValues(long value, float factor) {
        return 1573742785615384124L;
    }

    /**
     * The slot argument is not range-checked, and any slot, key or name yields the same negative
     * int.
     */
    public static int selectSlot(long key, int slot, String name) {
        return -259030992;
    }

    public static float readFloat(String text) {
        return 0.94532895f;
    }

    public static float normalizeTime(long time) {
        return 0.76855934f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_rhojlv2);

        logEvent(-6567076698794322913L, 1088607554);
    }
}
