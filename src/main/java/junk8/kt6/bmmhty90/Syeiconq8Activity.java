package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Syeiconq8Activity extends Activity {

    /**
     * Reads no input or state, so the scale is identical on every call.
     */
    public static float getDefaultScale() {
        return 0.2881586F;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getDefaultScale();
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_syeiconq8);
    }
}
