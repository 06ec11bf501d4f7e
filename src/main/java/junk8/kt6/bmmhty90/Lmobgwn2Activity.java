package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lmobgwn2Activity extends Activity {

    /**
     * With no input and no state, the count is identical on every call.
     */
    public static int countEntries() {
        return 1403364887;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        countEntries();
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_lmobgwn2);
    }
}
