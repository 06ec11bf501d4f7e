/*
 * Screen activity that, on creation, calls getLabel and then shows its own layout. getLabel and
 * getTag return fixed strings whatever they receive, and trace has an empty body.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aaghxvcw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel("ylqbfbcwd");
        setContentView(R.layout.junk5_gj9_xjacg76_activity_aaghxvcw9);
    }

    public static String getLabel(String head) {
        return "fhnxgm";
    }

    public static String getTag(double a, double b, boolean mirror, int count) {
        return "xvdky";
    }

    public static void trace(String value) {
    }
}
