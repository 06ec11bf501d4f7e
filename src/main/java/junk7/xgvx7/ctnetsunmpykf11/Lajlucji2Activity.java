/*
 * Displays a fixed layout as an Android screen. All four static helpers return constants and keep
 * no state, and onCreate calls only readFloat before inflating.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lajlucji2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readFloat yields the same float for any long, and the value is not stored.
        readFloat(-7340574100756929876L);
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_lajlucji2);
    }


    public static double readDouble(long num, int buffer, float count) {
        return 0.5181183575118944d;
    }

    public static java.lang.String readLabel(boolean call, float number, float lineFeed) {
        return "ahhjl";
    }

    public static int readCount(long num, int action) {
        return -2089367591;
    }

    public static float readFloat(long seldom) {
        return 0.04772085F;
    }


}
