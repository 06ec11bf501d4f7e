/*
 * Displays a fixed layout. onCreate calls readLabel before setContentView, and all five static
 * helpers return constants regardless of input and share no state.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uujusmu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel(0.39124292F, false, 0.03518952813690046d);
                setContentView(R.layout.junk8_borx0_yqarb66_activity_uujusmu5);
    }


    public static java.lang.String readLabel(float url, boolean info, double updateClientService) {
        return "chjwabqqq";
    }

    public static double readDouble(int beg, boolean binTail) {
        return 0.948929712619628d;
    }

    /**
     * Returns a fixed double, the same on every call.
     */
    public static double readRatio() {
        return 0.6103761263843881d;
    }

    public static float readFloat(double love, boolean result) {
        return 0.08396411F;
    }

    /**
     * Nothing is scaled: the same double is returned for any handler and timer.
     */
    public static double readScaledDouble(double handler, boolean timer) {
        return 0.7906515610398716d;
    }


}
