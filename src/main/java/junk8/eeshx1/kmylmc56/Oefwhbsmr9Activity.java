/*
 * Shows one screen from its layout resource. onCreate first calls isEnabled, which returns true
 * for any input, and logEntry has an empty body.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oefwhbsmr9Activity extends Activity {
    public static void logEntry(String x, float y, String z) {
    }

    public static boolean isEnabled(double x) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.27261557549499094);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_oefwhbsmr9);
    }
}
