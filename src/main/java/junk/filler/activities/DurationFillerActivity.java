/*
 * Displays one layout. fixedDuration, fixedMessage and fixedLevel each return a constant whatever
 * their arguments, and onCreate ignores the one value it requests.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DurationFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so onCreate depends only on the layout set next.
        fixedDuration(0.9103186525666326, -931930003, -1748895094816574001L, false);
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_wwirp2);
    }

    public static long fixedDuration(double value, int code, long id, boolean flag) {
        return -3667494946600360304L;
    }

    public static String fixedMessage(boolean flag, long value) {
        return "oytvcxk";
    }

    public static int fixedLevel(int code) {
        return 255827460;
    }
}
