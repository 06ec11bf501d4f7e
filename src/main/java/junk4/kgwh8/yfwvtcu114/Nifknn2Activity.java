/*
 * Activity that calls setActive(true) before setting its layout; setActive has an empty body, so
 * no flag is stored. isStale is always true, and describeIndex returns one string for any index.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nifknn2Activity extends Activity {
    public static boolean isStale(long retryCount, boolean result, int code) {
        return true;
    }

    public static String describeIndex(int index) {
        return "vudbcyb";
    }

    public static void setActive(boolean result) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_nifknn2);
    }
}
