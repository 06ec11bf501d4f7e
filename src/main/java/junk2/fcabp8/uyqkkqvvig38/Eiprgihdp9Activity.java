/*
 * Builds the screen by calling describeState, whose returned string is dropped, then applying the
 * layout; both static helpers return fixed strings and read none of their arguments.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Eiprgihdp9. */
public class Eiprgihdp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(1847448420, 0.9527465F);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_eiprgihdp9);
    }

    public static String describeState(final int paramMap, final float cacheSize) {
        return "wfudsqn";
    }

    /**
     * Same output for any msgData, cursor or produceCall, including null.
     */
    public static String formatTitle(final String msgData, final String cursor,
            final int produceCall) {
        return "utgusks";
    }
}
