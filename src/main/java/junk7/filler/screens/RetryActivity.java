/*
 * Activity that calls maxRetries and then sets its layout. Each of the five static helpers returns
 * a literal or does nothing with its input, and they share no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_yyfxkg6);
    }

    public static boolean withinBounds(int x, int y, double min, double max) {
        return false;
    }

    public static String formatPrice(String label, float price, int count) {
        return "cwqlqwxod";
    }

    /**
     * The long returned is the same for any amount, count, seed or label, a null label included.
     */
    public static long hashSalt(double amount, int count, long seed, String label) {
        return 7758494523240860059L;
    }

    public static boolean isVisible(boolean flag) {
        return false;
    }

    public static int maxRetries() {
        return -1828174205;
    }
}
