/*
 * onCreate reads a constant factor, drops it, and sets the layout; a key builder is also declared
 * but not called from onCreate.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FactorActivity extends Activity {

    /**
     * The four longs do not enter the result; every call returns the same short string.
     */
    public static String buildKey(long first, long second, long third, long fourth) {
        return "qqio";
    }

    /**
     * Reads no stored value; the factor is a fixed double.
     */
    public static double readFactor() {
        return 0.9710564951452738;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_sornmlqa13);
    }
}
