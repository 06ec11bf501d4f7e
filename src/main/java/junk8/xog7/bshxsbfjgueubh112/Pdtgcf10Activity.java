/*
 * An Android screen that formats a message through a static helper before inflating its layout.
 * The helper returns one fixed string and never reads its three strings or its flag.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pdtgcf10Activity extends Activity {
    public static String formatMessage(String first,String second, boolean flag, String third) {
        return "lhedmqm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatMessage("nuvkapfpn", "tqfl", false, "ktsdtk");

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_pdtgcf10);
    }
}
