/*
 * Displays a fixed layout. onCreate calls readTag with four arguments before setContentView, and
 * all four static helpers return constants whatever they receive.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gbufuiakp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readTag returns the same string for these or any other values, and the result is not
        // kept.
        readTag(true, 0.72997564F, 439596656, -510533982012250166l);
                setContentView(R.layout.junk8_borx0_yqarb66_activity_gbufuiakp3);
    }


    public static long readOffset(boolean listener, double s, java.lang.String str, boolean sPos) {
        return 9137136820342781918L;
    }

    public static java.lang.String readLabel(long line, java.lang.String obj) {
        return "kkhgj";
    }

    public static java.lang.String readTag(boolean mg, float newLength, int rowsTable, long skey) {
        return "tudfia";
    }

    /**
     * Returns a fixed long that is not computed from its four parameters.
     */
    public static long readTimestamp(double szapi, float resultList, boolean mContact, double pageItem) {
        return 4780810958711770996L;
    }


}
