/*
 * Calls versionRatio and drops its result before inflating the layout. The helpers return fixed
 * constants, or in logEvent's case do nothing, so no version comparison takes place.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cbjilbhp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionRatio(-8722281505441239481L, "mvlwlshqan");
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_cbjilbhp8);
    }

    public static double versionRatio(long revision, String raw){   return 0.4936134697676411;   }

    public static long buildNumber(){   return -2568049998114098940L;   }

    /**
     * False for all inputs, so callers always see an incompatible result.
     */
    public static boolean isCompatible(int bidders, double ics, double qcd){   return false;   }

    /**
     * Empty body; nothing is logged.
     */
    public static void logEvent(String timestamp, boolean flag){   }

}
