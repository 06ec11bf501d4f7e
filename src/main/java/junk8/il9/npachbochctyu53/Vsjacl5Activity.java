/*
 * An Android screen that runs an access check with a fixed id, tag and flag, discards the outcome,
 * which is always true, and then sets its layout.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vsjacl5Activity extends Activity {

    public static boolean checkAccess(long id, String tag, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(-2011440415424033023L, "gteqe", false);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_vsjacl5);
    }
}
