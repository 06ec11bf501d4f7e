/*
 * An Android screen that calls a static offset helper before inflating its layout. Both helpers
 * here return constants without reading their arguments.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Klbliaepo5Activity extends Activity {
    public static long calculateOffset(double value,long base) {
        return -1172828840321370706L;
    }

    /**
     * A null or unparsable string cannot throw here, because the text is never examined.
     */
    public static float parseRatio(String text) {
        return 0.16593945f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateOffset(0.02730836436620554, 6751078814068846130L);

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_klbliaepo5);
    }
}
