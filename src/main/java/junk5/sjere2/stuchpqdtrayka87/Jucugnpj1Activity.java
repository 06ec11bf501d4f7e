/*
 * Displays one fixed layout on creation after calling resetState, whose empty body changes
 * nothing; scaleValue returns one constant for all inputs and is not called here.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jucugnpj1Activity extends Activity {

    public static double scaleValue(double mean, String offset, float ratio, long level) {
        return 0.6252305070243939;
    }
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_jucugnpj1);
    }
}
