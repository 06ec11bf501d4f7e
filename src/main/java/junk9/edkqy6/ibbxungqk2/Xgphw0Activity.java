/*
 * Shows one screen. Unlike its neighbours, onCreate inflates the layout first and calls prepare
 * afterwards; both helpers are stateless.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xgphw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_xgphw0);
        // prepare has an empty body, so running it after the layout is set changes nothing on
        // screen.
        prepare();
    }

    public static void prepare() {
    }

    public static long duration() {
        return 7752121416894414257L;
    }
}
