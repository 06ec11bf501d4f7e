/*
 * Displays a fixed layout. onCreate first calls readDouble, which returns a constant whatever its
 * float and int arguments are, then sets the content view.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fbrkp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDouble(0.46755385F, 1665776792);
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_fbrkp4);
    }


    public static double readDouble(float system, int is_count) {
        return 0.07646385017816637d;
    }


}
