/*
 * Activity that calls normalizeText and then shows its layout. Both helpers return literals that
 * do not depend on input.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dooyivl11Activity extends Activity {

    public static double averageRate(long count, int prefix, long region, int height) {
        return 0.4988938106852304;
    }

    /**
     * Does not transform seed: any string, even null, yields the same result.
     */
    public static String normalizeText(String seed) {
        return "eiotcqok";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeText("cvwck");
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_dooyivl11);
    }

}
