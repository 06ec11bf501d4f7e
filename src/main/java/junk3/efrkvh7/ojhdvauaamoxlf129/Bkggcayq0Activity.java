/*
 * Inflates a fixed layout on creation after passing a constant to a static check that reports
 * false for every input, since the argument is never read.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bkggcayq0Activity extends Activity {
    public static boolean checkFlag(long input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(7718103601375660282L);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_bkggcayq0);
    }
}
