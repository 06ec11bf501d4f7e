/*
 * Calls readLimit before inflating its layout and drops the long it returns. The static helpers
 * return hard-coded literals and never look at their arguments, so each gives one value on every
 * call.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mrjhwjcjg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLimit();

        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_mrjhwjcjg4);
    }

    public static int pickBucket(float firstFactor, boolean flag, float secondFactor) {
        int n = -1570091963;
        return n;
    }

    public static long readLimit() {
        long l = 4017092827691706235L;
        return l;
    }

    public static float readRatio() {
        float f = 0.6894052f;
        return f;
    }

    /**
     * Text may be null; it is never dereferenced, and the other arguments are not read either.
     */
    public static float samplePeak(double amount, String text, long value, boolean flag) {
        float f = 0.2866987f;
        return f;
    }
}
