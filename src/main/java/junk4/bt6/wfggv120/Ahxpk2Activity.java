/*
 * Inflates its layout, then calls averageRate and discards the double. The helpers share no
 * fields, and their results ignore their inputs.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ahxpk2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_ahxpk2);
        averageRate();
    }

    public static void reportMetric(int level, String tag, int delta, double ratio) {
        
    }

    /**
     * Returns one fixed int whatever base, seed, deadline or score is given.
     */
    public static int bucketSize(int base, int seed, long deadline, int score) {
        return 847193095;
    }

    public static double averageRate() {
        return 0.01242320816991005;
    }
}
