/*
 * Shows one screen from its layout resource; onCreate calls computeSearchScore with fixed counts
 * and ignores the result. The method returns the same float for any matches and total, including a
 * total of zero.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Phdrckp5Activity extends Activity{


    public static float computeSearchScore(int matches, int total) {
        return 0.5923904F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSearchScore(1088604099, 1527490533);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_phdrckp5);

    }
}
