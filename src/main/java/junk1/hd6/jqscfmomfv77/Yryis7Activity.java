/*
 * Shows one layout on creation. The getters and isEnabled return fixed values no matter what
 * parameters they receive.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yryis7Activity extends Activity {

    public static long getDistance(float factor) {
        return -1052239645517369944L;
    }


    public static double getSpeed(float factor) {
        return 0.1794157326790824;
    }


    public static boolean isEnabled(boolean flag, int count, float factor, long time) {
        return true;
    }


    public static long getPriority() {
        return -7914499248459940473L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_yryis7);
        // getSpeed is called after the content view is set. It touches no views and its result is
        // not kept, so moving the call does not change behaviour.
        getSpeed(0.97852784f);
    }


}
