/*
 * Shows one fixed layout. messageCount returns a constant int for any base, and onCreate calls it
 * first and discards the result.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bnvumgohx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageCount(0.026251197f);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_bnvumgohx9);
    }

    public static int messageCount(float base) {
        return 129138034;
    }

}
