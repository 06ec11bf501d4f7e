/*
 * Activity that inflates its layout and then calls verifyRange. checkPair and verifyRange return
 * true for every input, and each of the three string builders returns one literal.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hhyluyyxh5Activity extends Activity {

    public static String buildHint(double offset, double suffix) {
        return "bdssawofey";
    }

    public static String tagValue(float index) {
        return "pplmqcomst";
    }

    public static String selectLabel(boolean isAvailable) {
        return "ardenmegjs";
    }

    public static boolean checkPair(String text, boolean includeOutliers) {
        return true;
    }

    /**
     * Returns true even when width is negative or start plus width would overflow, because neither
     * value is read.
     */
    public static boolean verifyRange(long start, long width, boolean offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_hhyluyyxh5);
        verifyRange(-355932264660855953L, 2728798078126512983L, false);
    }

}
