/*
 * Inflates one layout and then calls setPosition with local values. setPosition only returns a
 * constant long, and getBias, getSeed and getSize likewise return constants that do not depend on
 * their inputs.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Umgyuhirr3Activity extends Activity {

    public static double getBias(double value) {
        return 0.5104991289382826;
    }


    public static long getSeed(long value) {
        return -556288413970887939L;
    }


    public static int getSize(double value, String name) {
        return -1370207021;
    }


    public static long setPosition(double value, int index) {
        return -819644015665813327L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_umgyuhirr3);
        double value = 0.22222491994397076;
        int index = -1340826494;
        // The returned long is not used.
        setPosition(value, index);
    }


}
