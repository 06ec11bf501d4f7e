/*
 * Activity that calls stepDuration with fixed arguments before setting its layout. stepDuration
 * returns a negative int for any id and weight, and tutorialStep returns a fixed positive int.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StepActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepDuration(1549829254416255000L, 0.03761989649641728);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_tdncyjxhc8);
    }

    public static int tutorialStep() {
        return 39215552;
    }

    public static int stepDuration(long id, double weight) {
        return -408789877;
    }
}
