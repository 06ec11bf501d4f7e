/*
 * Calls hasKeyword with a fixed string and float, then sets the layout. hasKeyword returns false
 * for every input, and rankResults, countHits and matchScore each return one constant, so results
 * never depend on the text or score passed.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tpmojw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasKeyword("dxof", 0.21370423f);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_tpmojw6);
    }

    public static int rankResults(float input0, boolean input1, float input2, String input3) {
        return -1450402480;
    }

    public static int countHits(float input0, boolean input1, long input2, String input3) {
        return -710215030;
    }

    public static double matchScore(String input0) {
        return 0.49601087737195393;
    }

    public static boolean hasKeyword(String input0, float input1) {
        return false;
    }
}
