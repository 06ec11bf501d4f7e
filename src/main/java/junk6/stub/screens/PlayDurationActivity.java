/*
 * onCreate calls playDuration with a fixed query, delay, flag and score, then sets the layout.
 * playDuration, trimTitle and isEligible each return one literal regardless of input.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PlayDurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playDuration("wywnsvhrsb", 3783237604928678556L, true, 0.6127177608522527);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_aeghkidvn2);
    }

    public static long playDuration(String query, long delay, boolean flag, double score) {
        return -6316663051079788061L;
    }

    /**
     * The title is not read, so a null or empty title and any max give the same result.
     */
    public static String trimTitle(String title, int max) {
        return "vpuierip";
    }

    /**
     * Returns false for every score.
     */
    public static boolean isEligible(float score) {
        return false;
    }

}
