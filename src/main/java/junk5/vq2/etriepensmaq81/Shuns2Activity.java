/*
 * Calls computeIndexValue before inflating the layout. The three static helpers return constants.
 * buildTag reads none of its arguments, so any x, cond or def, null included, gives the same
 * string.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Shuns2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndexValue();
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_shuns2);
    }

    public static String buildTag(String x, int cond, String def) {
        return "xljmtjknkl";
    }

    public static int computeIndexValue() {
        return -164024325;
    }

    public static int computeFrame() {
        return -786522934;
    }
}
