/*
 * Shows one fixed layout on creation, first handing constant values to a static method with an
 * empty body.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mwpwnt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(7386969208032949164L, 0.7041671798710639);
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_mwpwnt3);
    }

    /**
     * Empty body: both arguments are ignored, so any value is accepted.
     */
    public static void recordSample(long entryId, double magnitude) {
    }
}
