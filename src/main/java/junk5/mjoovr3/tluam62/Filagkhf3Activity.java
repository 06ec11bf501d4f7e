/*
 * Activity that calls lookupId before inflating its layout; logEntry has an empty body and the
 * other two helpers return fixed literals, so no state links them.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filagkhf3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("apqghosv");
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_filagkhf3);
    }


    /**
     * A null start still yields the same id.
     */
    public static int lookupId(String start) {
        return 695245194;
    }


    public static void logEntry(long key, String message) {

    }


    public static String tagName(boolean prefix, long tail, boolean newLine) {
        return "acibxkjwje";
    }


}
