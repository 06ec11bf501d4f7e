/*
 * Shows one screen from its layout resource after calling getWeight, which returns a fixed float
 * and touches no state.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hjlmqgxma3Activity extends Activity {
    public static float getWeight() {
        return 0.39602458F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_hjlmqgxma3);
    }
}
