/*
 * Screen activity that calls showMessage before setting its layout. getTitle, getMargin and
 * getPrice each return a fixed constant that does not depend on their arguments.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Scyoucjdc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("uktmp", false);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_scyoucjdc10);
    }

    public static String getTitle(float width) {
        return "lidcbtlaei";
    }

    public static float getMargin(float height, boolean pad, float scale) {
        return 0.28380346F;
    }

    public static double getPrice(int length, boolean limit, long duration) {
        return 0.9916963194678305;
    }

    /**
     * Has an empty body, so the message and urgent flag passed from onCreate produce no output.
     */
    public static void showMessage(String message, boolean urgent) {
    }
}
