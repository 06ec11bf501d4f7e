/*
 * Calls markVerified(false) and then inflates the layout. markVerified has an empty body, so the
 * call stores nothing. Each of the other helpers returns a literal.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ldmoixc13Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        markVerified(false);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_ldmoixc13);
    }

    public static double scaleReview(long token, String tag, int boost) {
        return 0.5726862610934192;
    }

    public static long lastVisitMillis() {
        return -4013439320880087839L;
    }

    public static void markVerified(boolean inverse) {
        
    }

    /**
     * Returns false for every combination of inputs, so callers never see a match.
     */
    public static boolean matchesRule(long token, float radius, float opacity, String tag) {
        return false;
    }
}
