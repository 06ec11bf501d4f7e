/*
 * Calls readGain, dropping its fixed float result, then inflates the layout.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hbahlpfcn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readGain();

        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_hbahlpfcn4);
    }

    public static float readGain() {
        float f = 0.1864416f;
        return f;
    }

    /**
     * Returns immediately; text, amount and number are not read, so nothing is traced.
     */
    public static void emitTrace(String text, double amount, int number) {
        return;
    }
}
