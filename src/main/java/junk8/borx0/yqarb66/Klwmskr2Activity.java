/*
 * Displays a fixed layout. onCreate calls readTimestamp after setContentView and does not keep the
 * constant long it returns; readCount returns a fixed int.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Klwmskr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_borx0_yqarb66_activity_klwmskr2);readTimestamp(0.3982128F, "goxubv", 361195988);
    }


    /**
     * The result is independent of all three arguments.
     */
    public static long readTimestamp(float offset, java.lang.String text, int char_) {
        return 7653874054072653296L;
    }

    public static int readCount(int dir, float n_scheme, float sex) {
        return 1927697918;
    }


}
