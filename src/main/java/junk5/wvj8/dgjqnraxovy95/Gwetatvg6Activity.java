/*
 * An Android screen that sets its layout, then calls foldCounter, which returns one fixed long for
 * any count and value.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gwetatvg6Activity extends Activity {

    public static long foldCounter(int count, long value) {
        return -1783874889529798819L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_gwetatvg6);
        // The returned long is not stored anywhere.
        foldCounter(-2105380646, -4020144069898176339L);
    }
}
