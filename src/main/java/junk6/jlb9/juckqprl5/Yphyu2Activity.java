/*
 * Shows one screen from its layout resource. onCreate inflates the layout first and then calls
 * computeErrorCode with fixed arguments, discarding its constant. computeErrorTime likewise
 * returns a fixed long for any code, message or retry flag.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yphyu2Activity extends Activity{
    public static int computeErrorCode(double severity, int category, long timestamp, String message) {
        return 1571527285;
    }

    public static long computeErrorTime(int code, String message, boolean retry) {
        return 1864936072800211039L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_yphyu2);
        computeErrorCode(0.29919614212817214, 1059744067, -4943960945029342028L, "tilednop");
    }
}
