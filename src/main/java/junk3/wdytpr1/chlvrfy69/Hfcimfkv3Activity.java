/*
 * Creates a screen from one layout after calling a count helper that returns a constant, which
 * onCreate discards.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hfcimfkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCount(1210056183 , "goptxjiuq" , "ybfffl" , false);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_hfcimfkv3);
    }

    /**
     * No argument is read, so a null label or note does not throw.
     */
    public static int resolveCount(int seed, String label, String note, boolean active) {
        return 551656414;
    }

}
