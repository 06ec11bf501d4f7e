/*
 * Passes a fixed int to a visibility check, ignores the boolean, and then inflates the screen's
 * layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class VisibilityActivity extends Activity {

    /**
     * Returns true for every int, negative and zero included.
     */
    public static boolean isVisible(int value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(2015078069);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_fyxwroehu6);
    }
}
