/*
 * Shows a fixed layout when created, first calling a static text measure that returns the same
 * double for any string; the tag reader also returns a constant, and the event logger has an empty
 * body.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jegqwpd1Activity extends Activity {
    public static double measureText(String text) {
        return 0.7753379792819878;
    }

    public static void logEvent(int level, String tag, float value, String text) {
    }

    public static String readTag() {
        return "cxr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureText("jwdvnmk");
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_jegqwpd1);
    }
}
