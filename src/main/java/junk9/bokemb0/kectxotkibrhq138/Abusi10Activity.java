/*
 * An Android screen that computes a delay through a static helper before inflating its layout. All
 * three helpers return constants, so the delay is the same whichever two flags are passed.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Abusi10Activity extends Activity {
    public static double getRate() {
        return 0.9598409474567781;
    }

    public static String buildCaption(boolean flag,long value) {
        return "gencvfxf";
    }

    public static long computeDelay(boolean delta1,boolean delta2) {
        return 5897988627581935130L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(true,false);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_abusi10);
    }
}
