/*
 * Builds a label from two floats through a helper that ignores them, drops the string, and then
 * inflates the layout. No state connects the two helpers.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vresjxc10Activity extends Activity {

    public static double computeWeight(int first, boolean flag, int second, long value) {
        return 0.11239773203089387;
    }

    /**
     * Any pair of floats, NaN included, gives the same three-letter string.
     */
    public static String formatLabel(float first, float second) {
        return "far";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Vresjxc10Activity.formatLabel(0.3298965f, 0.5395012f);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_vresjxc10);
    }
}
