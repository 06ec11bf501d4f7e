/*
 * Activity that calls resetCounters with two fixed longs before setting its layout. resetCounters
 * has an empty body, so nothing is reset.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(-8122805620416239321L, -7368441964318054527L);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_aroskltc4);
    }

    public static void resetCounters(long a, long b) {
    }
}
