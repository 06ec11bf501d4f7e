/*
 * Inflates its layout on creation, then reads an offset from a static getter that always returns
 * 0.18465829f.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oughw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_oughw2);
        getOffset();

    }

    public static float getOffset() {
        return 0.18465829f;
    }

}
