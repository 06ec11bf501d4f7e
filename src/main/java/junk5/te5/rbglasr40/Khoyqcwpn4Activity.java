/*
 * Displays one fixed layout when created; onCreate first calls computeDelay with fixed arguments
 * and drops the result, while describeLabel is not called here.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Khoyqcwpn4Activity extends Activity {

    public static String describeLabel() {
        return "tnagcnles";
    }
    /**
     * Neither delta nor count affects the returned constant.
     */
    public static long computeDelay(float delta, boolean count) {
        return 1658163920979700688L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.30868638F, false);
        setContentView(R.layout.junk5_te5_rbglasr40_activity_khoyqcwpn4);
    }
}
