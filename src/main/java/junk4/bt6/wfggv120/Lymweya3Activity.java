/*
 * Inflates its layout and then calls prepareShare, whose body is empty. The three share helpers
 * return fixed values that do not depend on their arguments.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lymweya3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_lymweya3);
        prepareShare();
    }

    public static void prepareShare() {
        
    }

    /**
     * The same string comes back whether inverse is true or false.
     */
    public static String shareChannel(boolean inverse) {
        return "usvh";
    }

    public static String shareLabel(boolean inverse) {
        return "haneadio";
    }

    public static long shareDelay(float ratio, double weight) {
        return -30111522995038272L;
    }
}
