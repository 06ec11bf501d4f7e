/*
 * Activity that queries isVisible on creation and then sets its layout. Each of the four static
 * helpers returns a constant, and none reads its parameters or any field.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lgolgv5Activity extends Activity {

    public static boolean isVisible() {
        // Always true, since nothing can change it before the return.
        boolean available = true;
        return available;
    }

    public static float scaleFactor(boolean isRequired) {
        return 0.2934683f;
    }

    public static long hashKey(double v, int b, String a) {
        return 826245934982045475L;
    }

    public static String buildLabel(long rate, float transform) {
        return "ncjfoirnyj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_lgolgv5);
    }

}
