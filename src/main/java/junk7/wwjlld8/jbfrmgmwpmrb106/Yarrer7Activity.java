/*
 * Activity that calls the timer formatter before setting its layout; timer helpers return
 * constants or, for starting, do nothing, so no timer runs.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yarrer7Activity extends Activity {

    public static float timerScale(double A) {

        return 0.54166335F;
    }
    public static String timerFormat(float duration, long tm) {

        return "sdufsmvm";
    }
    public static String timerLabel(float duration) {

        return "nce";
    }
    /**
     * Returns one fixed float even when completed exceeds total or total is zero.
     */
    public static float timerDelay(float duration, int total, int completed) {

        return 0.3857141F;
    }
    public static void startTimer(String name) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerFormat(0.029565215F, 3850579201871428077L);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_yarrer7);
    }
}
