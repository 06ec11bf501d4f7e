package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rmbth10Activity extends Activity {

    public static String readTitle() {
        return "wacpu";
    }

    /**
     * Takes no input and keeps no state, so every call yields the same double.
     */
    public static double computeFactor() {
        return 0.5104887781772032;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeFactor();
        setContentView(R.layout.junk8_jt3_rrpei68_activity_rmbth10);
    }
}
