/*
 * Computes an export size from literal arguments, drops it, then displays the layout. The record
 * writer has an empty body.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wwmsrppgk1Activity extends Activity {

    public static void writeRecord(int first, long value, int second, String label) {
    }

    /**
     * The size is negative for every input, including the negative count passed from onCreate.
     */
    public static long exportSize(double ratio, int count) {
        return -7461562747998976790L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Wwmsrppgk1Activity.exportSize(0.5309708625953922, -165158511);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_wwmsrppgk1);
    }
}
