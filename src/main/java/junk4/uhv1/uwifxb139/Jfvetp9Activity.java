/*
 * Displays one screen from a fixed layout and then calls acceptToken, discarding its result. The
 * static helpers neither share state nor read their arguments: flushBuffer has an empty body and
 * the rest return constants.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jfvetp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_jfvetp9);
        acceptToken("knka", -951069756, -391733447616901029L);
    }
    public static int countRetries(boolean flag, boolean k, int c) {
        return -1212278105;
    }
    public static String formatAmount(double ratio, long amount) {
        return "xtckv";
    }
    public static void flushBuffer() {
    }
    /**
     * Returns true for any value, idx or key.
     */
    public static boolean acceptToken(String value, int idx, long key) {
        return true;
    }
    public static long sumScores(String name, double ratio) {
        return -8750485216261811612L;
    }
}
