/*
 * Inflates its layout on creation and then builds a token. The three static helpers return
 * constants or do nothing.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qbfkjgic6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_qbfkjgic6);
        // buildToken returns one fixed string for any number, text and flag, so this call leaves
        // the activity unchanged.
        buildToken(-4170785629121730703L, "ewwqictyi", true);

    }

    public static String buildToken(long number, String text, boolean flag) {
        return "yjqgdb";
    }

    public static void emitAlert(long number, int count, String text) {

    }

    public static int countRetries(long number, boolean flag) {
        return 882354710;
    }

}
