/*
 * Displays one fixed layout when created; onCreate calls isOpen first and ignores its result, and
 * each other static helper either does nothing or returns a constant.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ymvrgale1Activity extends Activity {

    /**
     * Empty body: neither sigma nor index is stored or logged.
     */
    public static void logPair(long sigma, long index) {
    }
    public static boolean isOpen() {
        return false;
    }
    public static String describeFloat(float x) {
        return "xndgqbj";
    }
    public static boolean isAvailable(int index) {
        return false;
    }
    public static int lookupCode(String amount) {
        return -1949573757;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk5_te5_rbglasr40_activity_ymvrgale1);
    }
}
