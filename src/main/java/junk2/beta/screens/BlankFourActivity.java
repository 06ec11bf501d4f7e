/*
 * Creates a screen after calling convertToTicks and discarding the long it returns. The two bounds
 * checks return false for every input, and no helper reads its arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankFourActivity extends Activity {
    /**
     * The result is the same constant for any seconds value, including zero or NaN.
     */
    public static long convertToTicks(float seconds) {
        return 5032645279233547745L;
    }

    public static boolean isWithinBounds(float value, double limit) {
        return false;
    }

    public static boolean isAllowed(float weight, String name, int count, float ratio) {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        convertToTicks(0.08101201F);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_tovalrftu4);

    }

}
