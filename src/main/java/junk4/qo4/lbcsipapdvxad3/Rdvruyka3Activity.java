/*
 * Inflates its layout first, then calls startSession and discards the long it returns;
 * startSession holds no state, so each new creation gets the same value.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rdvruyka3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_rdvruyka3);

        startSession();
    }

    /**
     * Returns one string literal for every mix of arguments.
     */
    public static String formatTag(int number, double amount, float factor) {
        String s = "rodxflsrue";
        return s;
    }

    public static long startSession() {
        long l = 6941940775191694833L;
        return l;
    }
}
