/*
 * Displays one fixed layout when created; onCreate first calls isInRange on a fixed value, which
 * returns true for any offset, and ignores that result.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oceld5Activity extends Activity {

    public static boolean isInRange(double offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.4091777407612508);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_oceld5);
    }
}
