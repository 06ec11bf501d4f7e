/*
 * Calls nextCode with a literal seed, discards the int, and then inflates the layout. recordEvent
 * and showNotice have empty bodies, so calling them changes nothing.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rexbrkgw2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        nextCode(1712002668);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_rexbrkgw2);
    }

    /**
     * The seed is not read, so any seed, including 1712002668 from onCreate, gives the same int.
     */
    public static int nextCode(int seed) {
        return -1766054783;
    }

    public static void recordEvent(long token, double score, int base, int step) {
        
    }

    public static int limitFor(double ratio) {
        return 450449934;
    }

    public static void showNotice(String message, boolean urgent) {
        
    }
}
