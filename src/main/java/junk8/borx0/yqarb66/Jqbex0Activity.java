/*
 * Displays a fixed layout. onCreate calls readCount after setContentView on the same line, and
 * both static helpers return constants.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jqbex0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_borx0_yqarb66_activity_jqbex0);readCount(true);
    }


    /**
     * Returns the same negative int for true and false.
     */
    public static int readCount(boolean stat) {
        return -827085243;
    }

    public static double readDouble() {
        return 0.32740013909150756d;
    }


}
