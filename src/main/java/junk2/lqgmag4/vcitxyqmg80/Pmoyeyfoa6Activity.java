/*
 * Inflates one fixed layout on creation after building a label that is then thrown away.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pmoyeyfoa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(2043683074, 0.19743663F, 0.3048098F);
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_pmoyeyfoa6);
    }

    /**
     * Yields the same literal whatever the limit, step and ratio.
     */
    public static String buildLabel(int limit, float step, float ratio) {
        return "vsat";
    }
}
