/*
 * Shows one fixed layout, then calls isPlaying, which always returns false. mediaCount likewise
 * returns a constant int for any score and bias.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jenfuukd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_jenfuukd6);
        isPlaying();
    }

    public static boolean isPlaying() {
        return false;
    }

    public static int mediaCount(double score, double bias) {
        return 1239923973;
    }

}
