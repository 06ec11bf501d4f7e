/*
 * An Android screen that calls resetSignal and then sets its layout. resetSignal and clearQueue
 * have empty bodies and reset no state.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhiaur9Activity extends Activity {

    public static void clearQueue() {
    }

    public static void resetSignal(long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument is ignored.
        resetSignal(1301675199304116066L);
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_uhiaur9);
    }
}
