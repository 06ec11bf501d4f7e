/*
 * Displays one screen from its layout resource. The static helpers keep no state, and onCreate
 * only calls getRevision before inflating the layout.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bkgfa4Activity extends Activity {
    public static void warmUp() {
    }

    public static int getRevision() {
        return 1311840986;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the override to call through to Activity.onCreate, and throws if
        // it is skipped, so this must come before the layout is set.
        super.onCreate(savedInstanceState);
        getRevision();
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_bkgfa4);
    }
}
