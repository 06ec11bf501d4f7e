/*
 * Builds the screen from a layout after evaluating one static check. Both helpers return literals,
 * so the outcome is fixed and no state is shared.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Saywmigta1Activity extends Activity {

    public static long fetchOffset() {
        return 1482150434380021922L;
    }

    /**
     * The parameters are never compared to one another, and the method reports true for any
     * inputs.
     */
    public static boolean checkThreshold(boolean flag, float ratio, int count, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        boolean flag = true;
        float ratio = 0.30360788f;
        int count = 212244039;
        double limit = 0.635945652471441;
        // The true result is not stored anywhere.
        Saywmigta1Activity.checkThreshold(flag, ratio, count, limit);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_saywmigta1);
    }
}
