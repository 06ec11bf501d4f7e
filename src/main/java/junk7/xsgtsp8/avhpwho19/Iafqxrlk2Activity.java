/*
 * Displays a fixed layout. onCreate calls readTimestamp, which returns one fixed long, before
 * setContentView; the other two static helpers also return constants.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iafqxrlk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_iafqxrlk2);
    }


    public static boolean checkFlag(long paper, long word, double word_count, boolean base64) {
        return false;
    }

    /**
     * Not taken from the system clock: each call gives the same value.
     */
    public static long readTimestamp() {
        return 2359917190152224266L;
    }

    public static long readOffset(float cn, double s, boolean next) {
        return -3911762665488102634L;
    }


}
