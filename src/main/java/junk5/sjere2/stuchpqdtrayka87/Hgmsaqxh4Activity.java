/*
 * Displays one fixed layout when created; onCreate first calls verifyToken with fixed arguments,
 * whose result is true for any input and is not used, before setting the content view.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hgmsaqxh4Activity extends Activity {

    public static boolean verifyToken(String flow, boolean rate, String delta) {
        return true;
    }
    /**
     * Returns false for every limit and mode.
     */
    public static boolean matchPattern(String limit, int mode) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken("iwpbijvkk", true, "wydbv");
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_hgmsaqxh4);
    }
}
