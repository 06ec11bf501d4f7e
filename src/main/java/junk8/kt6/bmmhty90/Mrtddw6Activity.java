package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mrtddw6Activity extends Activity {

    public static float rateItem(boolean logical, double decParam, int intParam, String strParam) {
        return 0.278063F;
    }

    public static boolean isAllowed(double decParam, double decParam2, boolean logical, String strParam) {
        return false;
    }

    public static float getOpacity() {
        return 0.5624491F;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // rateItem never reads the negative int or the string, so they change nothing.
        rateItem(false, 0.6981102604705514, -429122077, "casoy");
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_mrtddw6);
    }
}
