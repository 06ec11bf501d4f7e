/*
 * Displays a fixed layout. onCreate passes a double to readFloat, which returns the same float for
 * any timeout, then inflates the view; readTimestamp returns a constant.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ofhky6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloat(0.367085269265395d);
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_ofhky6);
    }


    public static float readFloat(double timeout) {
        return 0.7515805F;
    }

    public static long readTimestamp() {
        return -5461360749334723103L;
    }


}
