/*
 * Calls getToken, which returns the same fixed string on every call, and then sets this screen's
 * layout, keeping no field for the token.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hodxhra4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken();
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_hodxhra4);
    }

    public static String getToken() {
        return "hvnqrvbcn";
    }
}
