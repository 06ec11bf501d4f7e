/*
 * Displays a fixed layout. onCreate calls checkFlag after setContentView on the same line, and
 * each static helper returns a constant or nothing.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rxvvgt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_rxvvgt3);checkFlag();
    }


    public static java.lang.String readLabel() {
        return "evvrypxlsb";
    }

    public static boolean checkFlag() {
        return false;
    }

    /**
     * Returns at once, with no effect, for any arguments.
     */
    public static void runStep(int count, int index, boolean know, long cb) {
        return;
    }

    public static float readFloat(int key, long startNum) {
        return 0.27802587F;
    }


}
