/*
 * On creation, passes a fixed string to a static log method and then sets the screen layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MessageLogActivity extends Activity {

    /**
     * Its body is empty, so the message, null included, is not written anywhere.
     */
    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("pfleci");
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_nsxjugpr8);
    }
}
