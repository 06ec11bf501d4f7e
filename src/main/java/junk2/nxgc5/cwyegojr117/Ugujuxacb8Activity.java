/*
 * Inflates one fixed layout on creation, then starts a job whose result is dropped. The readiness,
 * scoring and sampling helpers return literals that ignore input.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ugujuxacb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_ugujuxacb8);
startJob();
    }

    public static boolean isReady(int range, float slope) {
        return true;
    }

    /**
     * No job is launched; the method just returns true.
     */
    public static boolean startJob() {
        return true;
    }

    public static float scoreLabel(float token, String reference) {
        return 0.7230517F;
    }

    public static double sampleLevel() {
        return 0.8066716384646682;
    }
}
