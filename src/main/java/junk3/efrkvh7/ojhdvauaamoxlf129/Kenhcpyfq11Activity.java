/*
 * Loads a fixed layout on creation after calling a static token check that returns false for any
 * timestamp and flag; a second helper returns one fixed int.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kenhcpyfq11Activity extends Activity {
    public static int selectCode(boolean flag) {
        return -1292343492;
    }

    public static boolean verifyToken(long timestamp, boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        verifyToken(-6929031452868768284L, true);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_kenhcpyfq11);
    }
}
