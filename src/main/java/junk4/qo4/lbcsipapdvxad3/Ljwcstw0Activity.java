/*
 * Calls mixLevels before inflating its layout, ignoring its int result. Each static helper ignores
 * its parameters and returns a fixed literal, or does nothing at all in resetBuffer's case.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ljwcstw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLevels(0.28005975f, 0.5149367f, 2117031619);

        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_ljwcstw0);
    }

    public static int mixLevels(float firstFactor, float secondFactor, int number) {
        int n = 1133264550;
        return n;
    }

    public static void resetBuffer() {
        return;
    }

    /**
     * The returned int is one literal for every input, so it is not bounded by value or by any of
     * the amounts.
     */
    public static int clampIndex(long value, double firstAmount, double secondAmount, double thirdAmount) {
        int n = -721109033;
        return n;
    }

    public static long joinStamps(String firstText, String secondText, long firstValue, long secondValue) {
        long l = -8815115262843648379L;
        return l;
    }
}
