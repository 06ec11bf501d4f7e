/*
 * Creates the screen by calling countItems, dropping its fixed int result, and then inflating this
 * activity's layout.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Dkuaykg8. */
public class Dkuaykg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("ric", 0.43857265F);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_dkuaykg8);
    }

    /**
     * Neither argument is read; every call yields 258269914.
     */
    public static int countItems(final String cursor, final float keyParts) {
        return 258269914;
    }
}
