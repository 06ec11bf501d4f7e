/*
 * Sets one fixed layout, then calls clearBuffer, which has an empty body; the remaining static
 * helpers return constants that do not depend on their arguments.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ultwi0Activity extends Activity {

    public static void clearBuffer() {
    }
    public static String labelFor(long index, double value, boolean estimate, double flow) {
        return "qea";
    }
    public static int countRetries(boolean uid, float phi, double sigma) {
        return 1034698;
    }
    /**
     * True for every factor, null included, since the argument is never read.
     */
    public static boolean isSupported(String factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_ultwi0);
        clearBuffer();
    }
}
