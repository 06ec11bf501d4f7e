/*
 * Inflates its layout and then reads a timeout on creation. The four static helpers each return a
 * constant and share no state.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fgqpo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_fgqpo2);
        // getTimeoutMs returns the same long each time, so calling it after setContentView has no
        // effect on the screen.
        getTimeoutMs();

    }

    public static int sumOffsets(int count, int otherCount) {
        return 1009933929;
    }

    public static String buildKey(String text, long number, double value, int count) {
        return "kgli";
    }

    public static long getTimeoutMs() {
        return 8760507501923487034L;
    }

    public static float scoreEntry(float factor, String text, boolean flag, String otherText) {
        return 0.7925455f;
    }

}
