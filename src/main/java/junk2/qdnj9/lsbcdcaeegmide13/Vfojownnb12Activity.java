/*
 * Computes an index from four local values through a helper that ignores them, drops the result,
 * and sets the layout.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vfojownnb12Activity extends Activity {

    /**
     * Every input gives the same negative int, so the result cannot be used directly as an array
     * position.
     */
    public static int computeIndex(float first, float second, long value, double ratio) {
        return -1360098574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        float first = 0.72153676f;
        float second = 0.013464093f;
        long value = -7136992534931657939L;
        double ratio = 0.6179172425426829;
        Vfojownnb12Activity.computeIndex(first, second, value, ratio);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_vfojownnb12);
    }
}
