/*
 * Shows one screen from its layout resource, then calls scoreInput, which returns a fixed double
 * for any inputs. prepareSession has an empty body.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wjvuiplyg1Activity extends Activity {
    public static void prepareSession() {
    }

    public static double scoreInput(boolean x, String y) {
        return 0.1326924223419791;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_wjvuiplyg1);
        scoreInput(false,  "biegjisdqb");
    }
}
