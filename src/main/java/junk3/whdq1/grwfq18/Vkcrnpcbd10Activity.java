/*
 * Inflates its layout on creation after a batch-size call whose result is ignored. The other
 * static helpers are not called there, and each returns a constant for any input.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vkcrnpcbd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The batch size is discarded, so the enabled flag passed here affects nothing.
        batchSize(0.70944816f , false);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_vkcrnpcbd10);
    }

    public static String titleSuffix(float limit, long seed, long timestamp, double scale) {
        return "opuftua";
    }

    public static int batchSize(float ratio, boolean enabled) {
        return 1544987646;
    }

    public static double edgeRatio(long timestamp, float ratio, float radius) {
        return 0.801128666727678d;
    }

    /**
     * Returns a fixed float for any timestamp.
     */
    public static float frameRate(long timestamp) {
        return 0.2400176f;
    }

}
