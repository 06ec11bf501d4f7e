/*
 * Sets its layout on creation after calling a notice helper with an empty body. The other static
 * helpers return constants regardless of their arguments.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Csgbrk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showNotice has an empty body, so no notice appears before the layout is set.
        showNotice(69091542 , "cwvs");
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_csgbrk5);
    }

    public static String tagPrefixFor(String name, double factor) {
        return "mjw";
    }

    public static boolean isActive(boolean enabled) {
        return true;
    }

    public static void showNotice(int count, String message) {
        
    }

    /**
     * Returns a fixed negative score whatever the label, tag, flag or ratio.
     */
    public static int rankScore(String label, boolean enabled, String tag, double ratio) {
        return - 1046266564;
    }

}
