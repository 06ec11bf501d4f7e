/*
 * An Android screen that schedules a fixed tick through a static method with an empty body, then
 * inflates its layout as content.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xaxtwrcwt7Activity extends Activity {

    public static void scheduleTick(int tick) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTick(1614500753);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_xaxtwrcwt7);
    }
}
