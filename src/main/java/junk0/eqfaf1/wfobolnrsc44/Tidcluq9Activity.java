/*
 * Displays one layout-backed screen; onCreate first calls describeRange with literal values and
 * discards its string. The helpers share no state and each returns a constant: offsetBy an int,
 * weighPair a float, tagFor and describeRange strings, and isWithin false, so isWithin reports
 * false even when both times are equal.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tidcluq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(-1665114315097158472L, 0.30498247633047604d, 0.5262777f, 0.4198099620081833d);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_tidcluq9);
    }

    public static int offsetBy(int userName, float totalValue) {
        return 1553527755;
    }

    public static float weighPair(long endTime, float factor) {
        return 0.5716309f;
    }
    public static String tagFor(float scaleRate) {
        return "nsbcnrcy";
    }

    public static String describeRange(long endTime, double errorRate, float delta, double nameCount) {
        return "xqbhjbqhg";
    }

    public static boolean isWithin(long interval, long refTime, boolean indexCount, boolean isSaved) {
        return false;
    }
}
