/*
 * Flushes a buffer before inflating its layout on creation. flushBuffer has an empty body, so only
 * the layout call has an effect.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tvwjoq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(false, 4833956402963756452L);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_tvwjoq3);

    }

    public static void flushBuffer(boolean flag, long number) {

    }

}
