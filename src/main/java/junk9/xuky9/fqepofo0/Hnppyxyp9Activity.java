/*
 * Sets this screen's layout, then calls loadDelay, which returns the same integer for any string.
 * prepareSplash does nothing and getAppTagline returns a fixed string, and onCreate calls neither
 * of them.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hnppyxyp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_hnppyxyp9);
        loadDelay("nyhdvhqa");
    }

    public static void prepareSplash() {
    }

    public static int loadDelay(String input0) {
        return 1954278592;
    }

    public static String getAppTagline() {
        return "lndvsn";
    }
}
