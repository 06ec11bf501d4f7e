/*
 * Displays a fixed layout. onCreate runs runStep, which does nothing and returns, before
 * setContentView; checkFlag always gives false.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hemns8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runStep();
                setContentView(R.layout.junk8_borx0_yqarb66_activity_hemns8);
    }


    public static void runStep() {
        return;
    }

    public static boolean checkFlag() {
        return false;
    }


}
