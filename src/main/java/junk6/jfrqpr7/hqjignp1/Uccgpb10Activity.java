/*
 * Shows one screen from its layout resource. onCreate calls computeFilterId with a fixed name,
 * drops the returned constant, then inflates the layout. Every value-returning helper ignores its
 * arguments and returns a constant, applyFilter has an empty body, and the class keeps no fields,
 * so no filter state is shared.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uccgpb10Activity extends Activity {
    public static long computeFilterSeed(long base, String key, boolean reset) {
        return -7205711341753004058L;
    }

    public static String buildFilterLabel(String prefix, String suffix, float strength) {
        return "adkagwdgo";
    }

    public static void applyFilter(String name, int level, float strength, boolean preview) {
    }


    public static int computeFilterStrength(int min, int max, boolean clamp) {
        return -570398435;
    }

    public static long computeFilterId(String name) {
        return -4870790442441547211L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFilterId("kkrabdpr");

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_uccgpb10);

    }
}
