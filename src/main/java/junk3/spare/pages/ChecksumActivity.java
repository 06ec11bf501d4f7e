/*
 * onCreate passes fixed arguments to a checksum method, discards the long it returns, and then
 * inflates the screen's layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ChecksumActivity extends Activity {

    /**
     * Has an empty body, so nothing is saved and the record's fields go nowhere.
     */
    public static void saveRecord(String name, long id, String value, boolean flag) {
    }

    /**
     * Computes nothing from its inputs: any flag, seed, factor or text yields the same negative
     * long.
     */
    public static long computeChecksum(boolean flag, long seed, double factor, String text) {
        return -1163283097002013754l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(false, -3984571356242416722l, 0.8181508433276178, "awhrqybxw");
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_gpxpdks2);
    }
}
