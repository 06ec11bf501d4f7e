/*
 * Activity that calls composeTag with literals during onCreate and then sets its layout. Each
 * helper returns a constant, so readBias and readOffset give the same values on every call.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qmraurpt6Activity extends Activity {

    public static double readBias() {
        return 0.6271403250862521;
    }

    public static double readOffset() {
        return 0.01875218034308257;
    }

    public static String composeTag(long r, float suffix, int range, String beta) {
        return "cdtp";
    }

    /**
     * Returns false for any point, including NaN.
     */
    public static boolean isExpired(float point) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeTag(5675923888573095251L, 0.34456015f, 85106196, "qaju");
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_qmraurpt6);
    }

}
