/*
 * Activity that inflates its layout and then calls joinLabel with fixed values; the five static
 * helpers keep no fields and each returns a literal, so results never vary with arguments or call
 * order.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Loqiwop0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_loqiwop0);
        joinLabel("shaayu", -3155211143124499367L, "aqxcktccch", 0.6086221960077763);
    }


    public static boolean hasPending() {
        return true;
    }


    public static float rateText(String a, double p3) {
        return 0.30444872F;
    }


    public static String joinLabel(String begin, long id, String key, double extra) {
        return "wyiar";
    }


    /**
     * Returns true for every input, so it matches even when both strings are null.
     */
    public static boolean isMatch(String key, boolean ok, boolean id,
            String mb) {
        return true;
    }


    public static String encodeTag(long minSize, String maxSize, float prev,
            float curSize) {
        return "vwpuemcht";
    }


}
