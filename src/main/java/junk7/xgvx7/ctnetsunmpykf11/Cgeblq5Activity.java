/*
 * Displays one fixed layout as an Android screen. The static helpers return constants whatever
 * their arguments, and onCreate calls only checkFlag before inflating the layout.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cgeblq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result, which is always false, is not kept, so this call leaves the screen
        // unchanged.
        checkFlag(-5089053845089349467l, 0.31597978053556997d, "pchr", "ystuj");
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_cgeblq5);
    }


    public static float readFloat(boolean is_checkPrevious, long timeout) {
        return 0.3106659F;
    }

    public static double readDouble(boolean is_out) {
        return 0.865769733084748d;
    }

    public static boolean checkFlag(long second, double num, java.lang.String first, java.lang.String string) {
        return false;
    }


}
