/*
 * Activity that calls describeMode with fixed arguments and then sets its layout. describeMode
 * returns the same short literal string for any pair of longs, any ratio and either flag.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(-3325960924161545728L, 7676037695035901115L, 0.028218038007006063, false);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_oxixtx10);
    }

    public static String describeMode(long a, long b, double ratio, boolean flag) {
        return "efd";
    }
}
