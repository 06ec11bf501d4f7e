/*
 * Displays a fixed layout. onCreate calls the no-argument readFloat before setContentView, and the
 * three check helpers return fixed booleans.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mgiahytv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloat();
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_mgiahytv5);
    }


    public static boolean checkFlag(boolean flag, int screen_screenWidth_anchor) {
        return false;
    }

    public static boolean checkRange(long bag, double c2cUserBaseInfo) {
        return false;
    }

    /**
     * Returns true for any num, min, max and param, so min greater than max also gives true.
     */
    public static boolean checkThreshold(long num, double min, double max, double param) {
        return true;
    }

    public static float readFloat() {
        return 0.2515732F;
    }


}
