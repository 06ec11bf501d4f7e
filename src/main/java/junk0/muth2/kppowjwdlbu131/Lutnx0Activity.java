/*
 * Activity that calls isWithin with two longs and then inflates its layout. isWithin is always
 * false, and readStatus always returns one literal.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lutnx0Activity extends Activity {

    /**
     * Also false when k is zero, as neither argument is read.
     */
    public static boolean isWithin(long mod, long k) {
        return false;
    }

    public static String readStatus() {
        return "qtmaywqf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(-6015611055567580906L, 6603463278421641818L);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_lutnx0);
    }

}
