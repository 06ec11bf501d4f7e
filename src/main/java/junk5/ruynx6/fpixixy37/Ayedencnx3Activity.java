/*
 * Only inflates its layout when created. Its two static helpers return fixed values for any input
 * and are not called here.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ayedencnx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_ayedencnx3);

    }

    public static int countMatches(String text, String secondText, String thirdText, String fourthText) {
        return -258409213;
    }

    /**
     * Returns false whatever flag and number are given.
     */
    public static boolean isStale(boolean flag, long number) {
        return false;
    }

}
