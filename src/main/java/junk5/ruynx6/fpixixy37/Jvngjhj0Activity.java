/*
 * Reads a default ratio before inflating its layout on creation. Both static helpers return
 * constants and hold no state.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jvngjhj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRatio();
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_jvngjhj0);

    }

    public static double getDefaultRatio() {
        return 0.84948139514898;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String describeMode(boolean flag) {
        return "umpnyoa";
    }

}
