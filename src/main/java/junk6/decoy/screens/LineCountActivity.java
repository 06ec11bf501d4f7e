/*
 * Inflates one layout in onCreate after calling lineCount, whose result is not stored.
 * averageWidth and lineCount take no input and always return the same literal.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LineCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lineCount();
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_ugemaoms9);
    }

    public static double averageWidth() {
        return 0.3194702844501587;
    }

    public static int lineCount() {
        return 1595025458;
    }

}
