/*
 * Shows a fixed layout on creation after calling a static notice method with an empty body; the
 * remaining static helpers ignore their arguments and return fixed values.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Olhudxwkv10Activity extends Activity {
    public static int pickOffset(int source, boolean flag) {
        return -814706981;
    }

    /**
     * The body is empty, so the onCreate call changes no state.
     */
    public static void sendNotice(int source, boolean flag, String text) {
    }

    public static float weighValue(float weight, int shift, double limit, double ratio) {
        return 0.03827995f;
    }

    public static String buildLabel(long epsilon, long theta, float kappa, long sigma) {
        return "dqcc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendNotice(-1877083934, false, "tbeanll");
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_olhudxwkv10);
    }
}
