/*
 * Activity that calls adjustCount during creation and then displays its layout. adjustCount
 * depends on neither argument.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hplbvl2Activity extends Activity {

    public static int adjustCount(int index, long text) {
        // Held in a local and returned unchanged, so the result is always this value.
        int result = 1261548126;

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(734097888, -5788443093870041288L);
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_hplbvl2);
    }

}
