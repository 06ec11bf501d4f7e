/*
 * An Android screen that fetches a fixed tag string before inflating its layout. The view-refresh
 * helper has an empty body, so calling it changes nothing.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tedip0Activity extends Activity {
    public static void refreshView(boolean flag, int count) {

    }

    public static String getTag() {
        return "ionmcghk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTag();

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_tedip0);
    }
}
