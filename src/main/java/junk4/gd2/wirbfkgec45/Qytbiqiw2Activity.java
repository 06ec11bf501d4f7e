/*
 * Activity that mixes three literal values at creation, ignores the result, and shows its layout;
 * mixValues and baseWeight each return one fixed double whatever the inputs.
 */
package junk4.gd2.wirbfkgec45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qytbiqiw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.8845630031017107, 0.21165330303472885, 0.31061479807336667);
        setContentView(R.layout.junk4_gd2_wirbfkgec45_activity_qytbiqiw2);
    }

    public static double mixValues(double threshold, double maxValue, double minValue) {
        return 0.7536172190707504;
    }

    public static double baseWeight() {
        return 0.7594009921780093;
    }
}
