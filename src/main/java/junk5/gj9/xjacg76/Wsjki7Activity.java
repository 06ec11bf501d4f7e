/*
 * Screen activity that passes a size and two float bounds to updateRange before setting its
 * layout. updateRange has an empty body, so the bounds are never compared or stored.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wsjki7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateRange(1144017910, 0.41613007F, 0.8620928F);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_wsjki7);
    }

    public static int getLimit(boolean condition, float count) {
        return -1478005899;
    }

    /**
     * Always returns false. getLimit, getSpeed and getCode likewise return fixed values whatever
     * they are given.
     */
    public static boolean isReady() {
        return false;
    }

    public static float getSpeed(int size, double scale, int shift) {
        return 0.70667726F;
    }

    public static int getCode(String channel) {
        return -831722597;
    }

    public static void updateRange(int size, float fromValue, float toValue) {
    }
}
