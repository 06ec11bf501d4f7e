/*
 * Sets a fixed layout on creation after a row-count call whose negative constant result is
 * dropped.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Igptr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowCount(false , 0.5759364f);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_igptr1);
    }

    /**
     * Returns the same negative number for both values of strict.
     */
    public static int rowCount(boolean strict, float ratio) {
        return - 183257039;
    }

}
