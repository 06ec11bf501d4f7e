/*
 * On creation, calls matchesRule with fixed values, drops the false it returns, then inflates the
 * layout. Each predicate here returns a constant: shouldRetry is true for all inputs, while
 * matchesRule, isLocked and isValidKey are false.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankSixActivity extends Activity {
    public static double averageGain(float scale, double base, String name) {
        return 0.7764041020656534;
    }

    public static boolean matchesRule(int index, float scale, double limit) {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    public static boolean shouldRetry(float delay, String name, long stamp) {
        return true;
    }

    /**
     * A null or empty key gets the same false result, since key is never read.
     */
    public static boolean isValidKey(String key) {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        matchesRule(1513619280,0.1864919F,0.971837428900597);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_otqoy6);

    }

}
