/*
 * An Android screen that shows its layout and then builds a tag from three fixed numbers, dropping
 * the result.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oliuij0Activity extends Activity {

    public static boolean isReady(long time, float level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_oliuij0);
        buildTag(0.41037136F, 0.8936277608442502, -2719464448607985149L);
    }

    /**
     * Returns the same string for every input, since none of the three arguments is read.
     */
    public static String buildTag(float weight, double ratio, long stamp) {
        return "hjhxxnqs";
    }
}
