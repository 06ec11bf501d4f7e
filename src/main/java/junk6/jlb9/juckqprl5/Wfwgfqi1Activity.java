/*
 * Shows one screen from its layout resource. onCreate passes two fixed weights to applyResultSort,
 * whose body is empty, then inflates the layout. The result helpers return constants without
 * reading their inputs: computeResultRank gives the same negative int for any score, and
 * computeResultCount the same negative count for any limit or threshold.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wfwgfqi1Activity extends Activity{

    public static float computeResultScore(int count, long elapsed, boolean normalize, double weight) {
        return 0.61444116F;
    }


    public static int computeResultRank(float score) {
        return -1913811552;
    }


    public static String buildResultText(long id, double score) {
        return "hsexrtihdf";
    }


    public static int computeResultCount(int limit, boolean distinct, long since, double threshold) {
        return -1621486740;
    }

    public static void applyResultSort(double primary, double secondary) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyResultSort(0.9439977688990594, 0.7639214211260158);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_wfwgfqi1);

    }
}
