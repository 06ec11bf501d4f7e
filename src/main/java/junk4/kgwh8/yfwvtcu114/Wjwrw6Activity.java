/*
 * Activity that weighs a literal query with a negative limit in onCreate, drops the result, and
 * inflates its layout. checkKey is always false, setFlag is empty, and the other helpers return
 * constants for any argument.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wjwrw6Activity extends Activity {
    public static boolean checkKey(String lang, long uptime) {
        return false;
    }

    public static float toRatio(long token) {
        return 0.735406F;
    }

    public static double weighText(int limit, String query) {
        return 0.3743586589878508;
    }

    public static long readStamp() {
        return 7419329177063550070L;
    }

    public static void setFlag(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText(-1169466337, "itg");
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_wjwrw6);
    }
}
