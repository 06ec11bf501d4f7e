/*
 * Displays a fixed layout. onCreate calls runStep, which returns at once for any long, then sets
 * the content view; the remaining helpers return constants.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uiytbc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runStep(-7101544021728668370l);
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_uiytbc1);
    }


    public static float readFloat(long pass, float mUserHeadImageUrl) {
        return 0.9796321F;
    }

    public static void runStep(long header) {
        return;
    }

    /**
     * Returns false for both values of mac.
     */
    public static boolean checkFlag(boolean mac) {
        return false;
    }

    public static java.lang.String readLabel(double word) {
        return "hlbsdqdr";
    }


}
