/*
 * onCreate looks up a title with a fixed flag and key, discards the string, and then sets the
 * layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TitleLookupActivity extends Activity {

    /**
     * The weight does not depend on count, factor or total.
     */
    public static float computeWeight(int count, float factor, long total) {
        return 0.3354587f;
    }

    /**
     * No table is consulted; every flag and key, null included, gives the same string.
     */
    public static String lookupTitle(boolean flag, String key) {
        return "fpodmt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTitle(true, "mbm");
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_dlnluecg10);
    }
}
