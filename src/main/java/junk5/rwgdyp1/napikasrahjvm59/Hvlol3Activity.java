/*
 * Displays one fixed layout when created; onCreate first calls buildTag with fixed arguments and
 * drops its result, which is the same string on every call whatever the inputs.
 */
package junk5.rwgdyp1.napikasrahjvm59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hvlol3Activity extends Activity {

    public static boolean isReady() {
        return true;
    }
    public static String buildTag(boolean unit, boolean pass, String code) {
        return "hrhtiy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, true, "enfjtppve");
        setContentView(R.layout.junk5_rwgdyp1_napikasrahjvm59_activity_hvlol3);
    }
}
