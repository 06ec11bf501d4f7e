/*
 * Calls summaryText and discards the string before applying the layout. Every static method here
 * ignores its arguments: four return literals and clearSlots has an empty body, so nothing
 * persists between calls.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Qnyasayi2. */
public class Qnyasayi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryText();

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_qnyasayi2);
    }

    public static double probeWeight(final String cursor, final boolean msgBound,
            final double sortedList) {
        return 0.21209957571644134;
    }

    public static void clearSlots(final int queueList, final int bindMap) {
    }

    public static long pickKey(final int listId, final boolean fallIndex,
            final double seedVal) {
        return -4485538628304925718L;
    }

    public static String titleText() {
        return "gyasxig";
    }

    /**
     * Returns the same literal on each call; onCreate does not use it.
     */
    public static String summaryText() {
        return "xumdfk";
    }
}
