package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xxcysor9Activity extends Activity {

    public static boolean isExpired(double decParam) {
        return false;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The false result is dropped, so nothing here depends on expiry.
        isExpired(0.655322492414385);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_xxcysor9);
    }
}
