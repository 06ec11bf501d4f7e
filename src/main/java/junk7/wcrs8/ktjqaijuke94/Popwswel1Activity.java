/*
 * Activity whose creation only calls the superclass and sets one layout; none of its five static
 * search helpers is invoked here, and each either does nothing or returns a constant.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Popwswel1Activity extends Activity {
    /**
     * Does nothing with verbose or query, including a null query.
     */
    public static void logSearch(boolean verbose, String query) {
    }

    public static boolean hasResults(String query, int before, int after, int limit) {
        return false;
    }

    public static long searchTimeout(double base, long factor, boolean fallback, boolean strict) {
        return 5726086559329775225L;
    }

    public static String suggestionText(long id, double score, boolean compact, int salt) {
        return "gwhxvknqlf";
    }

    public static boolean matchesQuery(boolean exact, float left, float right) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_popwswel1);
    }
}
