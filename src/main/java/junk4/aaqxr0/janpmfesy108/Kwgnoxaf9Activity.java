/*
 * Calls hashLabel on a literal, discards the value, and then inflates the layout. Each static
 * helper ignores its arguments and returns a fixed constant. Results never depend on input, and
 * the helpers share no state.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kwgnoxaf9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashLabel("lfoh");
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_kwgnoxaf9);
    }

    public static float scoreFromDouble(double value) {
        return 0.037232578F;
    }

    public static boolean isExpired(long deadline, double weight) {
        return false;
    }

    public static long packRange(float start, float end) {
        return 6739078809161092093L;
    }

    public static int countItems(float ratio, int boost, long seed) {
        return 893573217;
    }

    /**
     * The label is never read, so a null or empty label gives the same int as any other label.
     */
    public static int hashLabel(String label) {
        return -1392735989;
    }
}
