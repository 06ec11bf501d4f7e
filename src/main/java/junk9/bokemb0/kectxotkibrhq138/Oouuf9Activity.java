/*
 * An Android screen that scales a measure through a static helper before inflating its layout. The
 * three helpers return constants, so the scale is the same for any factor, zero included.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oouuf9Activity extends Activity {
    public static float scaleMeasure(double first,float factor, double second,long value) {
        return 0.98415476f;
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * The text is not hashed, so every call yields the same negative long.
     */
    public static long deriveSeed(long first,String text, long second,int count) {
        return -8612187310224995418L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleMeasure( 0.7007578064955694, 0.53485656f, 0.9764388794295168,8640121597444260085L);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_oouuf9);
    }
}
