/*
 * Shows a fixed layout on creation after calling a static mode toggle that returns false for
 * either input and stores nothing; the stamp parser and range scorer return fixed values.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mhwswyb2Activity extends Activity {
    public static long parseStamp(String input, long total) {
        return -851524738208040461L;
    }

    public static int scoreRange(int threshold, int offset, double baseline) {
        return -333840376;
    }

    public static boolean toggleMode(boolean token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleMode(true);
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_mhwswyb2);
    }
}
