/*
 * An Android screen that builds a label through a static helper, then inflates its layout. The
 * helper returns one fixed string whatever flags are passed.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Letmsy6Activity extends Activity {
    public static String buildLabel(boolean enableCodeDeletion,boolean enableCodeObfuscate) {
        return "fajrcqdie";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel( true, true);

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_letmsy6);
    }
}
