/*
 * Displays one screen from a fixed layout after calling refreshView, which does nothing; the other
 * helpers return constants and share no state.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gdxbsj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_gdxbsj2);
    }
    public static String readSubtitle() {
        return "giqahyyn";
    }
    public static int countItems() {
        return 1529360505;
    }
    public static boolean isVisible(float a) {
        return true;
    }
    /**
     * Runs before setContentView, so no view exists yet when it is called; its body is empty
     * anyway.
     */
    public static void refreshView() {
    }
}
