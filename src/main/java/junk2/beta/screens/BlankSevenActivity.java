/*
 * Shows a layout on creation after calling defaultTag and ignoring the string. emitSignal and
 * flushBuffer have empty bodies, and the other helpers return fixed values, so no state passes
 * between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankSevenActivity extends Activity {
    public static void emitSignal(long stamp, boolean flag, float level) {

    }

    public static String defaultTag() {
        return "gqlx";
    }

    public static void flushBuffer(long stamp, boolean flag, int count, boolean force) {

    }

    public static int sumTotal() {
        return -297471657;
    }

    /**
     * Returns one string for every index, negative ones included.
     */
    public static String toLabelText(int index) {
        return "ciqa";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        defaultTag();
        setContentView(R.layout.junk2_rxg6_thwka127_activity_iulkqxl7);

    }

}
