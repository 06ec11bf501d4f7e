/*
 * Activity that reads a deadline value during onCreate, drops it, and shows its layout. The
 * helpers return constants, so isExpired reports false for every readyAt and the deadline is
 * always the same negative number.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Chknnxwve4Activity extends Activity {
    public static float scoreCandidate(String lang, int index, double factor) {
        return 0.17914653F;
    }

    public static boolean isExpired(long readyAt) {
        return false;
    }

    public static long readDeadline() {
        return -1080919700920788792L;
    }

    public static float sampleRatio() {
        return 0.55490476F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeadline();
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_chknnxwve4);
    }
}
