/*
 * Calls deriveTimeout with a literal tag and level, drops the long, and then inflates the layout.
 * All four static helpers return fixed literals without reading their parameters.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ysbjnp4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        deriveTimeout("jrwjmkouug", -813938850);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_ysbjnp4);
    }

    /**
     * The result does not depend on tag or level, so the negative level passed from onCreate
     * changes nothing.
     */
    public static long deriveTimeout(String tag, int level) {
        return -7284961809544450495L;
    }

    public static long expiryStamp(boolean inverse) {
        return -2228993287298850241L;
    }

    public static long spanLength(float ratio, long bias) {
        return -1678058815923713921L;
    }

    /**
     * Returns the same negative int for any radius, base, offset or inverse flag.
     */
    public static int rowsFor(double radius, int base, int offset, boolean inverse) {
        return -1184788083;
    }
}
