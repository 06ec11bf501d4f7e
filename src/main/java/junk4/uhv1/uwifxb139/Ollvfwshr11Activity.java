/*
 * Displays one screen from a fixed layout after calling expandRange and dropping the long it
 * returns. The other two helpers also return constants and share no state.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ollvfwshr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandRange(-1464164725);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_ollvfwshr11);
    }
    public static long expandRange(int limit) {
        return 1235095726402192614L;
    }
    public static boolean shouldRetry(float alpha, boolean flag, String name, long seed) {
        return false;
    }
    /**
     * Same float for any pair of strings, null included.
     */
    public static float similarityScore(String a, String b) {
        return 0.42878848F;
    }
}
