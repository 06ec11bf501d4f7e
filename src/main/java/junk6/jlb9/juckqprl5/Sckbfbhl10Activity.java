/*
 * Shows one screen from its layout resource; onCreate calls buildTutorialTitle, drops its fixed
 * string, then inflates the layout. isTutorialDone returns true for any step or timestamp and is
 * not called here.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sckbfbhl10Activity extends Activity{
    public static String buildTutorialTitle() {
        return "brljqsdvxa";
    }

    public static boolean isTutorialDone(int step, long timestamp) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTutorialTitle();

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_sckbfbhl10);

    }
}
