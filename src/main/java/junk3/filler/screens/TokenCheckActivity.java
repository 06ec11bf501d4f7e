/*
 * Before setting the layout, onCreate passes a flag and a short string to a token check and drops
 * the boolean it returns; two other helpers return fixed literals.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TokenCheckActivity extends Activity {

    /**
     * Returns true for any flag and any token, including null or empty text.
     */
    public static boolean checkToken(boolean flag, String token) {
        return true;
    }

    /**
     * Reads no setting; the threshold is a constant double.
     */
    public static double readThreshold() {
        return 0.4278121606625599;
    }

    public static String buildLabel(double first, double second, boolean flag, String text) {
        return "aleqdiug";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(true, "kyj");
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_iudsbvb7);
    }
}
