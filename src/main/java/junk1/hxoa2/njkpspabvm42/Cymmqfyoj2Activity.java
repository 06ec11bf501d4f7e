/*
 * Inflates a single layout when created. getAlpha and getGain return constants whatever they
 * receive. onCreate passes a local int to getAlpha and does not keep the float it returns before
 * setting the content view.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cymmqfyoj2Activity extends Activity {

    public static float getAlpha(int value) {
        return 0.5679084f;
    }


    public static double getGain(String name, boolean enabled, int level) {
        return 0.34901459727649486;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = 1362677331;
        getAlpha(value);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_cymmqfyoj2);
    }


}
