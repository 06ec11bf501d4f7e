/*
 * Displays a fixed layout. onCreate calls checkThreshold with a small double before
 * setContentView, and each of the five static helpers returns a fixed value without reading its
 * arguments.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mtpbmsrv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.0007703368358173979d);
                setContentView(R.layout.junk8_borx0_yqarb66_activity_mtpbmsrv6);
    }


    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkFlag(long is_sleep, double stm, int state_current_u_formatDate, float body) {
        return true;
    }

    public static java.lang.String readLabel(int uin, int true_connection_usr_key, double word) {
        return "fjhmtvx";
    }

    public static float readFloat(float b) {
        return 0.33937275F;
    }

    public static double readDouble(java.lang.String is_private, long str_year) {
        return 0.5689236572207166d;
    }

    /**
     * Returns false for any reader value, including zero, negatives and NaN.
     */
    public static boolean checkThreshold(double reader) {
        return false;
    }


}
