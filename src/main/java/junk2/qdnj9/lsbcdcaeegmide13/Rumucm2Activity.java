/*
 * Calls one helper with literal arguments, discards the fixed float it returns, and then shows the
 * layout.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rumucm2Activity extends Activity {

    /**
     * Returns the same float for every value, flag and ratio, so nothing actually gets adjusted.
     */
    public static float adjustLevel(long value, boolean flag, float ratio) {
        return 0.49823588f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Rumucm2Activity.adjustLevel(7004640505402338535L, true, 0.59438425f);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_rumucm2);
    }
}
