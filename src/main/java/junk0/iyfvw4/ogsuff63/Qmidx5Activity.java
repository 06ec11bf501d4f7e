/*
 * Activity that sets its layout and then calls gaugeLoad. The value helpers return fixed literals,
 * while emitSignal and recordEvent have empty bodies and have no effect when called.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qmidx5Activity extends Activity {

    public static float gaugeLoad(String segment, boolean q) {
        return 0.5754761f;
    }

    public static long deriveCode(String value, float offset, String b, double rate) {
        return 5642495154202030339L;
    }

    public static void emitSignal(double p, int flag) {
    }

    public static float estimateGain(double end) {
        return 0.116582036f;
    }

    /**
     * A null chunk is accepted, since the body reads nothing.
     */
    public static void recordEvent(double label, boolean source, String chunk, int bias) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_qmidx5);
        gaugeLoad("dhlheaguqx", false);
    }

}
