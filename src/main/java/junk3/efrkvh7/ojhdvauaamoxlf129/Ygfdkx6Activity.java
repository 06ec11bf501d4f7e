/*
 * Displays a fixed layout on creation after calling a static reset method whose body is empty, so
 * no state is cleared; another helper returns a fixed float.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ygfdkx6Activity extends Activity {
    public static float deriveFactor(long epsilon, long theta, int shift, boolean flag) {
        return 0.9979043f;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_ygfdkx6);
    }
}
