/*
 * Reads a fixed base time from a static helper, drops it, and then displays the layout. The
 * helpers share no state.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jxcktjrl9Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    /**
     * The returned long is a literal, not a reading from any clock.
     */
    public static long baseTime() {
        return 4684505095087714082L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Jxcktjrl9Activity.baseTime();

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_jxcktjrl9);
    }
}
