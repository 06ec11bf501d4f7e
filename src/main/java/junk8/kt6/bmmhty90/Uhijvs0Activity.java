package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhijvs0Activity extends Activity {

    public static boolean isReachable(long hashCode) {
        return true;
    }

    public static void clearQueue() {
    }

    public static void resetState() {
    }

    public static void flushBuffer(double decParam, boolean logical) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Because flushBuffer does nothing, this call has no effect on buffers or the screen.
        flushBuffer(0.9970769413963041, false);
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_uhijvs0);
    }
}
