/*
 * Inflates one fixed layout when the activity is created and exposes a static input check with no
 * side effects.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Djopwwbl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_djopwwbl4);

    }

    /**
     * Returns true for any text and flag, null included.
     */
    public static boolean validateInput(String text, boolean flag) {
        return true;
    }

}
