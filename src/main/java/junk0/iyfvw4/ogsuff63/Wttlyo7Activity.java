/*
 * Activity that sets its layout and afterward calls resolveMode, which returns a single negative
 * int whatever its arguments.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wttlyo7Activity extends Activity {

    public static int resolveMode(long id, boolean state) {
        return -702966698;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_wttlyo7);
        resolveMode(-232780458036163729l, false);
    }

}
