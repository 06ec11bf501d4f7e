/*
 * Inflates a fixed layout once created, after first calling an empty static method. The other
 * helpers return literals whatever they receive, and the class keeps no counter or other field.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sivti9Activity extends Activity {

    public static int countItems(boolean flag) {
        return -284806301;
    }

    public static float weightOf(long first, String label, long second, double factor) {
        return 0.8317805f;
    }

    public static String makeSummary(String first, long value, String second, int count) {
        return "adsgtg";
    }

    /**
     * The body is empty and there is no counter to reset, so the arguments are simply ignored.
     */
    public static void resetCounter(int count, long value, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int count = 673774863;
        long value = 7518203746925359477L;
        boolean flag = true;
        // This call has no effect, so removing or moving it would leave the screen the same.
        Sivti9Activity.resetCounter(count, value, flag);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_sivti9);
    }
}
