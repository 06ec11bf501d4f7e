/*
 * Displays a fixed layout. Each of the five static helpers returns a constant regardless of input,
 * and onCreate calls only readFloat, between the super.onCreate call and setContentView.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mewux0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and boolean arguments do not affect the returned float, which is not kept.
        readFloat(-789223041, "rfolyaledr", true);
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_mewux0);
    }


    public static int readCount(double str, double ex, int is_email_which_sign_v) {
        return 1300408213;
    }

    public static boolean checkFlag(long pageNo, boolean position_was_message_out) {
        return false;
    }

    public static float readFloat(int head_header_poster_item, java.lang.String words_setContact_msg_drawTextPre, boolean value) {
        return 0.6738016F;
    }

    /**
     * Returns the same fixed long on every call rather than reading a clock.
     */
    public static long readTimestamp() {
        return -5072745766406361750L;
    }

    public static long readOffset(int year, double mCustomerName, double pageNo) {
        return 6076808836363930872L;
    }


}
