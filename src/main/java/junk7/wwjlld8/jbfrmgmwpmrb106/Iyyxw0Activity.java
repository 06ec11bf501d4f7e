/*
 * Activity that calls a feedback score helper, which returns one fixed negative int whatever its
 * price, count or shipping flag, then inflates its single layout.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iyyxw0Activity extends Activity {

    public static int feedbackScore(double price, int itemCount, boolean isShipping) {

        return -1145896647;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackScore(0.9004017032813995, 180797575, true);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_iyyxw0);
    }
}
