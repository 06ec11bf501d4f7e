/*
 * Sets one layout when the activity is created. The static setTiming ignores its arguments and
 * returns at once, and nothing here calls it.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lmlwr1Activity extends Activity {

    public static void setTiming(long time, int count, float factor) {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_lmlwr1);
    }


}
