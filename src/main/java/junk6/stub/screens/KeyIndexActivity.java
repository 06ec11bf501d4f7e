/*
 * onCreate calls indexOfKey with fixed strings and an offset before setting the layout. indexOfKey
 * always returns one negative int, and matchesRange always returns false.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class KeyIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("nakidxu", "qne", 1249785682, "apc");
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_gdfrt5);
    }

    /**
     * Returns false for every start, end and pair of bounds, even when min is below max.
     */
    public static boolean matchesRange(String start, double min, String end, double max) {
        return false;
    }

    public static int indexOfKey(String query, String key, int offset, String tag) {
        return -662016091;
    }

}
