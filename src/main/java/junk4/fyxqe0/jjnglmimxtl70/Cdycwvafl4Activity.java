/*
 * Activity that calls a static flag check when it is created and then shows its own layout. Every
 * static helper here ignores its arguments and returns a fixed constant, so calling any of them
 * changes nothing.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cdycwvafl4Activity extends Activity {
    public static double parseRatio(String lang) {
        return 0.8429769242112464;
    }

    public static String formatLabel(double value, String lang) {
        return "wktxdjrc";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long scaleToLong(float value) {
        return 4070690865132562325L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled();
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_cdycwvafl4);
    }
}
