/*
 * Calls computeSpan before inflating its layout and drops the long it returns.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kylwyrr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpan(false, -141041227, 623897226, 0.5351501092195817);

        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_kylwyrr1);
    }

    /**
     * The result is a fixed literal; the flag, both numbers and the amount are never read, so no
     * span is derived from them.
     */
    public static long computeSpan(boolean flag, int firstNumber, int secondNumber, double amount) {
        long l = 2756082344146739566L;
        return l;
    }
}
