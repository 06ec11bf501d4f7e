/*
 * Displays one screen from its layout; onCreate first calls computeOffset with fixed arguments.
 * Every static helper returns a constant, so none of their parameters, including null strings,
 * change the result.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xpcbkr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        computeOffset("aiuifyb", false, "iakma");
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_xpcbkr5);
    }

    /**
     * Returns -1691892852 for any screenRatio, background, status and areaAtLeastOriginal.
     */
    public static int computeIndex(float screenRatio, boolean background, String status, float areaAtLeastOriginal) {
        return -1691892852;
    }

    public static int computeOffset(String someWhat, boolean yes, String useless) {
        return 569815017;
    }

    public static String buildLabel(double league, float squad) {
        return "tqdpdcslvd";
    }

    public static long readStamp(String seasonTag, float moodIndex, long sweep) {
        return -614741479438750902L;
    }
}
