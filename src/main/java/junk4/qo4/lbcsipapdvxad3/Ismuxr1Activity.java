/*
 * Calls describeState before inflating its layout; the returned string is dropped.
 */
package junk4.qo4.lbcsipapdvxad3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ismuxr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeState(0.8249210873767181);

        setContentView(R.layout.junk4_qo4_lbcsipapdvxad3_activity_ismuxr1);
    }

    /**
     * Yields the same string literal for any amount, including NaN.
     */
    public static String describeState(double amount) {
        String s = "egawfnptwp";
        return s;
    }
}
