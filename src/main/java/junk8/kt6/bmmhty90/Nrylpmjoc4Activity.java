package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nrylpmjoc4Activity extends Activity {

    /**
     * Returns a literal rather than reading any clock, so each call gives the same value.
     */
    public static long getTimestamp() {
        return 1516438698340984533L;
    }

    public static String getLabel() {
        return "ety";
    }

    public static boolean isSelected(double decParam, float decParam2) {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getTimestamp();
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_nrylpmjoc4);
    }
}
