/*
 * Inflates one layout, then calls countItems and discards its int. The static helpers each ignore
 * their arguments and return a fixed literal, or nothing in recordEvent's case.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jfmlct3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_jfmlct3);

        countItems(6406142643285846371L, "jkfnwbdlc");
    }

    public static int countItems(long value, String text) {
        int n = -402207517;
        return n;
    }

    public static void recordEvent(int number, String text, float factor, double amount) {
        return;
    }

    /**
     * Returns the same string literal for any value, so callers cannot tell inputs apart by it.
     */
    public static String labelFor(long value) {
        String s = "eajhvug";
        return s;
    }

    public static int codeFor(boolean flag) {
        int n = -708133138;
        return n;
    }

    public static int defaultCode() {
        int n = -2140746729;
        return n;
    }
}
