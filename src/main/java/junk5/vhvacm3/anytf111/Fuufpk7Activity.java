/*
 * Runs the base Activity setup, calls calculateToken with fixed arguments, then inflates this
 * screen's layout. Each of the three static helpers ignores its parameters and returns one fixed
 * value.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fuufpk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before other work, because Android throws SuperNotCalledException when an
        // Activity's onCreate skips the base call.
        super.onCreate(savedInstanceState);
        calculateToken("itnjnf", 0.22573565134704066, 0.14273302251878894, true);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_fuufpk7);
    }

    public static int computeCode(int input) {
        return -1829091500;
    }

    public static boolean checkFlag(long flag) {
        return false;
    }

    /**
     * No parameter is read, so a null endpoint or any number gives back the same long.
     */
    public static long calculateToken(String endpoint, double mass, double velocity, boolean disableCheck) {
        return -3791580660707651890L;
    }
}
