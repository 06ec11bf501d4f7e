/*
 * Activity that calls makeToken with fixed arguments and then inflates its layout. Each of the
 * five static helpers returns a literal, so makeToken and buildKey give the same string for any
 * input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-1995832669568042379L, true, -1941775948, -1449721819);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_ffhsxsnnf3);
    }

    public static String buildKey(long id, float scale) {
        return "nakyj";
    }

    public static double toRatio(long id) {
        return 0.5633851337924318;
    }

    public static float pickWeight(boolean flag) {
        return 0.51722133F;
    }

    /**
     * Returns false for any pattern, amount and id, a null pattern included.
     */
    public static boolean matchesPattern(String pattern, double amount, long id) {
        return false;
    }

    public static String makeToken(long id, boolean flag, int count, int index) {
        return "rlkkb";
    }
}
