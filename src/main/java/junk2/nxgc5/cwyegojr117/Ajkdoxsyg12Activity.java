/*
 * Inflates one fixed layout on creation and then compares two constant codes, dropping the result.
 * Each static helper returns a literal that its arguments do not affect.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ajkdoxsyg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The comparison that follows has no effect, so placing it after the layout changes
        // nothing shown.
        setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_ajkdoxsyg12);
compareCodes("mjyjlubhr", "rdv", true);
    }

    public static String formatPrefix(boolean direction, int shift, boolean reset, double offset) {
        return "mfcxhx";
    }

    public static long generateToken() {
        return -2093532519453760569L;
    }

    public static int compareCodes(String goal, String source, boolean status) {
        return -131180967;
    }

    public static String buildSuffix(int size, int hash) {
        return "dma";
    }
}
