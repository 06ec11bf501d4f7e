package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubmpv2Activity extends Activity {

    public static boolean checkLimit(double decParam, boolean logical, double decParam2, long hashCode) {
        return true;
    }

    public static void sendNotice(double decParam, double decParam2, String strParam, boolean logical) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Since the result is not tested, no branch depends on this limit check.
        checkLimit(0.0735041475532372, true, 0.31608755015045764, 3809721473829555074L);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_ubmpv2);
    }
}
