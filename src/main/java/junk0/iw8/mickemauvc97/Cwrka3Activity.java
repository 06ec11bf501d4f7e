/*
 * Activity that shows its layout on creation and then calls a check that returns false whatever
 * the inputs.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cwrka3Activity extends Activity {

    public static boolean checkFlag(double x, double y, String z) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_cwrka3);
        // This runs after the layout is set, but the check reads no views.
        checkFlag(0.4938675203284868, 0.4851886440287757, "jfmqsn");
    }

}
