/*
 * On creation, calls resetState, which has an empty body, then inflates this screen's layout. Of
 * the helpers, hasThreshold is true for any input and nextToken returns one fixed long, while the
 * rest return without effect.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankTwoActivity extends Activity {
    public static void resetState() {
    }

    public static boolean hasThreshold(double limit, int count, float ratio) {
        return true;
    }

    public static void adjustLevel(int index, float scale) {

    }

    public static long nextToken() {
        return -1557963198919250666L;
    }

    public static void clearBuffer() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_rxg6_thwka127_activity_wirfywyo2);

    }

}
