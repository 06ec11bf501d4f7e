/*
 * onCreate calls gainFor with a fixed label and target, then sets its layout. Both static helpers
 * ignore their parameters and return constants.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor("fctveje", 0.32506025F);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_qtxlddhsk1);
    }

    public static float mixLevels(float a, float b, boolean flag) {
        return 0.6944891F;
    }

    /**
     * Returns 0.9907873F for any label and target, including a null label.
     */
    public static float gainFor(String label, float target) {
        return 0.9907873F;
    }

}
