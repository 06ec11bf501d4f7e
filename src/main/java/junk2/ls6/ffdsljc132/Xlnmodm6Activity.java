/*
 * On creation, builds a state description from constant inputs, drops it, and inflates one fixed
 * layout. The weight and blend helpers return literals too.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xlnmodm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeState(1910597013, 0.6489354795462583, 0.8131067F, 201294776);
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_xlnmodm6);
    }

    public static double baseWeight() {
        return 0.021093259840393563;
    }

    /**
     * Returns the same number whatever the weight and value, so the result does not combine them.
     */
    public static double blendValue(double weight, float value) {
        return 0.6695770962062386;
    }

    public static String describeState(int limit, double weight, float ratio, int tag) {
        return "fdmlnrkxaw";
    }
}
