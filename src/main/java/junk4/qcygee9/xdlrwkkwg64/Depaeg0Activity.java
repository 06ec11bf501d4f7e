/*
 * Calls lookupStamp, which returns a fixed long whatever int it gets, then inflates its layout;
 * the result is not kept.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Depaeg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupStamp(-551512586);

        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_depaeg0);
    }

    public static long lookupStamp(int number) {
        long l = -559124664404201577L;
        return l;
    }
}
