/*
 * Loads a fixed layout on creation after calling a static state check that returns false even when
 * passed true, as onCreate does.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sljyomo3Activity extends Activity {
    public static boolean isEnabledState(boolean source) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledState(true);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_sljyomo3);
    }
}
