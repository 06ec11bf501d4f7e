/*
 * Activity that sets its layout first and then calls the name saver, whose empty body stores
 * nothing.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pyhkkam2Activity extends Activity {

    public static void saveName(String name) {


    }
    public static void saveTimestamp(long time) {

    }
    /**
     * Returns a fixed long; x and y are ignored.
     */
    public static long editRevision(double x, float y) {

        return 7217080127652655628L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_pyhkkam2);
        saveName("aawsvuegr");
    }
}
