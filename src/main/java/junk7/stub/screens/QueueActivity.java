/*
 * Activity that calls clearQueue before inflating its layout. clearQueue has an empty body,
 * canPrint gives false for any scale, and jobName gives one fixed string.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class QueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearQueue();
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_isqub1);
    }

    public static void clearQueue() {
    }

    public static boolean canPrint(float scale) {
        return false;
    }

    public static String jobName(long id, double weight, String label) {
        return "nmracmqg";
    }
}
