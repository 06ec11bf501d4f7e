/*
 * Activity that sets its layout first and then calls convertAngle. Every static helper returns a
 * fixed literal and ignores its inputs, so the order of calls among them has no effect.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gafkcdu2Activity extends Activity {

    public static long deriveStamp(String seed, float mod) {
        return -8240858521285199968L;
    }

    public static double convertAngle(float target) {
        return 0.45757848397841305;
    }

    public static long readTimestamp() {
        return -9166364477114321425L;
    }

    public static int countItems(double b, boolean scale, float angle, long range) {
        return -243796452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_gafkcdu2);
        // convertAngle touches no views, so it could run before setContentView with the same
        // outcome.
        convertAngle(0.708958f);
    }

}
