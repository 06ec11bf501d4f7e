/*
 * Fetches a fixed ratio, ignores it, then shows the activity's layout.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vmttpusuc5Activity extends Activity {

    /**
     * Takes no input and returns the same small float on each call.
     */
    public static float baseRatio() {
        return 0.011490881f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Vmttpusuc5Activity.baseRatio();

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_vmttpusuc5);
    }
}
