/*
 * Loads its layout on creation and then calls computeRatio, whose returned double is not kept;
 * both static helpers return a fixed double whatever their arguments.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Opemvxg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_opemvxg1);
        computeRatio(1819512010, "bjeaok", 74471366);
    }

    /**
     * Gives the same result for any factor, label and bounds.
     */
    public static double computeWeight(float factor, String label, double low, double high) {
        return 0.5981419824681845;
    }

    public static double computeRatio(int first, String label, int second) {
        return 0.30284333178119627;
    }
}
