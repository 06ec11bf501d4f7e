/*
 * Activity that calls readLevel before inflating its layout; submitQuery has an empty body, while
 * sumCodes, readLevel and gaugeValue return fixed literals.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qskdb4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_qskdb4);
    }


    public static int sumCodes(double p1, double p2, double user) {
        return 101387139;
    }


    public static void submitQuery(String query) {

    }


    public static float readLevel() {
        return 0.9433755F;
    }


    /**
     * Returns the same float whatever b, c, target and max are, so a null c causes no exception.
     */
    public static float gaugeValue(long b, String c, boolean target, int max) {
        return 0.8827417F;
    }


}
