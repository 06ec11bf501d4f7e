/*
 * Sets this screen's layout first and then calls scorePassword, which returns one fixed score for
 * any string, including null, since it never reads its argument.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iakfi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_iakfi1);
        scorePassword("vcmfvsnufk");
    }

    public static double scorePassword(String input0) {
        return 0.7622880126946815;
    }
}
