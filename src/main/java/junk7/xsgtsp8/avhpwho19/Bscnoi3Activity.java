/*
 * Displays a fixed layout. onCreate calls readDouble with an int and drops the constant it
 * returns; the other helpers likewise return constants for any input.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bscnoi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDouble(29698586);
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_bscnoi3);
    }


    public static int readCount(boolean len) {
        return 33741315;
    }

    public static double readDouble(int layout) {
        return 0.10514064603235984d;
    }

    /**
     * The result does not depend on ratio or on the int argument.
     */
    public static int readCountFromRate(double ratio, int listener_minute_down) {
        return -1993997417;
    }

    public static java.lang.String readLabel(float head, int tbs, long mDa, long zoom) {
        return "quprg";
    }


}
