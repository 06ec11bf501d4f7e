/*
 * Shows one screen from its layout resource after calling clearBuffers, whose body is empty.
 * getGain returns a fixed float.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nikruprsa12Activity extends Activity {
    public static float getGain() {
        return 0.92555064F;
    }

    public static void clearBuffers() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffers();
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_nikruprsa12);
    }
}
