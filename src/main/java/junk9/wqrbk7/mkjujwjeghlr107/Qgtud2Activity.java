/*
 * Sets the layout and then calls exportRatio with two strings and a double. exportRatio and
 * buildFileName both ignore their arguments and return constants, so no file name or ratio depends
 * on input.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qgtud2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_qgtud2);
        exportRatio("xyiefpbt", "mdclstacrv", 0.5886118065158783);
    }

    public static String buildFileName(double input0, float input1, double input2, int input3) {
        return "rdwgt";
    }

    public static float exportRatio(String input0, String input1, double input2) {
        return 0.33091706f;
    }
}
