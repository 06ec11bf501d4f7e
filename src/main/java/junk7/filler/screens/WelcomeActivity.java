/*
 * Activity that sets its layout first and then calls welcomeText. The four static helpers return
 * literals, so none of their results depends on an argument.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_psntqv9);
        welcomeText();
    }

    public static int baseCount() {
        return 40786469;
    }

    public static float scoreValue(double amount, String label, double weight, int count) {
        return 0.88349164F;
    }

    /**
     * The same seed comes back for any amount, including zero or NaN.
     */
    public static long timeSeed(double amount) {
        return 1544744174048868334L;
    }

    public static String welcomeText() {
        return "nnvvfbohls";
    }
}
