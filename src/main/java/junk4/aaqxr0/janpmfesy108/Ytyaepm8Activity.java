/*
 * Calls priorityLevel with literal arguments, ignores the int, and then inflates the layout.
 * logEntry and flushBuffer have empty bodies and the other helpers return constants, so no helper
 * carries state between calls.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ytyaepm8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        priorityLevel(false, -96399554, -409375845, "pgyh");
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_ytyaepm8);
    }

    public static void logEntry(String message, double load, String tag) {
        
    }

    public static long startOffset() {
        return 5278370558862295723L;
    }

    /**
     * Neither score nor offset is read, so the negative values passed from onCreate give the same
     * result as any others.
     */
    public static int priorityLevel(boolean inverse, int score, int offset, String tag) {
        return 1479955877;
    }

    public static void flushBuffer(int size, long deadline, boolean inverse) {
        
    }

    public static float gainLevel(float brightness, int delta, double ratio) {
        return 0.7080627F;
    }
}
