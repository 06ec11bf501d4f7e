/*
 * Activity that calls showNotice before setting its layout. showNotice returns at once, and
 * readCaption and parseWeight return constants.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yibdexe12Activity extends Activity {

    public static String readCaption() {
        return "oimjin";
    }

    /**
     * Gives the same float for any candidate, including null or unparseable text.
     */
    public static float parseWeight(String candidate) {
        return 0.44949192f;
    }

    public static void showNotice(String limit) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("rvdnr");
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_yibdexe12);
    }

}
