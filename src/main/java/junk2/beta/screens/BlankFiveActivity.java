/*
 * Builds a screen whose onCreate calls makeHeader, ignores the returned string, and inflates its
 * layout. The three static helpers return fixed values no matter what arguments are passed.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankFiveActivity extends Activity {
    public static String makeHeader() {
        return "quflfhuy";
    }

    public static float scoreBias(boolean positive) {
        return 0.43460512F;
    }

    public static String describeRange(int count, long low, long high, long step) {
        return "syiumhag";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        makeHeader();
        setContentView(R.layout.junk2_rxg6_thwka127_activity_danctydfj5);

    }

}
