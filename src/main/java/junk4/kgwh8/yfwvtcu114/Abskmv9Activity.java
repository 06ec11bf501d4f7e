/*
 * Activity that wraps a literal string in onCreate, ignores the output, and shows its layout.
 * wrapText returns the same string for any message, and the other helpers likewise return fixed
 * values.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Abskmv9Activity extends Activity {
    public static float estimateRate(String mode, int count, float ratio, double factor) {
        return 0.44081485F;
    }

    public static long fetchBatchId() {
        return 3399898972871187420L;
    }

    public static String wrapText(String message) {
        return "oxyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("kwe");
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_abskmv9);
    }
}
