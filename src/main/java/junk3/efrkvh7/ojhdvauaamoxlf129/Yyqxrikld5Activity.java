/*
 * Shows a fixed layout on creation after calling a static key check that returns false for any
 * string; a rate helper returns one fixed double whatever its flag and id.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yyqxrikld5Activity extends Activity {
    public static boolean checkKey(String input) {
        return false;
    }

    public static double deriveRate(boolean flag, String id) {
        return 0.7071968814024744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkKey("sadnkj");
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_yyqxrikld5);
    }
}
