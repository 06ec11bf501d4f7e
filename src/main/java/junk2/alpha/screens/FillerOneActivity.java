/*
 * Displays its layout on creation and then calls currentRetries, whose fixed return value is
 * dropped. Neither static helper reads input or keeps state.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerOneActivity extends Activity {
    public static long estimateSpan(boolean closed, float scale, double offset) {
        return 8499095372668567398L;
    }

    public static int currentRetries() {
        return 212654168;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_nabvx1);
        currentRetries();

    }

}
