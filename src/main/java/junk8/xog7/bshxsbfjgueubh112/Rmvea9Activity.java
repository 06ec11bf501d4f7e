/*
 * An Android screen that reads a stamp through a static getter before inflating its layout. The
 * getter returns the same long on every call.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rmvea9Activity extends Activity {
    public static long getStamp() {
        return 3342022236964424929L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_rmvea9);
    }
}
