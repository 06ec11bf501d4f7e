/*
 * Displays one fixed layout when created, after calling countSlots, which takes no input and
 * returns a constant that onCreate does not keep.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hsgpj5Activity extends Activity {

    public static int countSlots() {
        return 38005662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSlots();
        setContentView(R.layout.junk5_te5_rbglasr40_activity_hsgpj5);
    }
}
