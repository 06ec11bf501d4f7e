/*
 * Activity that reads a constant density from readDensity during creation, then displays its
 * layout.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubcdlrac8Activity extends Activity {

    /**
     * Returns the same float on every call.
     */
    public static float readDensity() {
        return 0.05790609f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity();
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_ubcdlrac8);
    }

}
