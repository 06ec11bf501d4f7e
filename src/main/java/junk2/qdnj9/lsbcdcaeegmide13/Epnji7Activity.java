/*
 * Calls a hash helper that returns a constant, discards the value, then shows the activity's
 * layout.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Epnji7Activity extends Activity {

    /**
     * Every key maps to the same int, so any two distinct keys collide.
     */
    public static int hashKey(long key) {
        return 596932684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        long key = -180926026547795169L;
        Epnji7Activity.hashKey(key);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_epnji7);
    }
}
