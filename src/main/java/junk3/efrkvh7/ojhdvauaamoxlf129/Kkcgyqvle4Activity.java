/*
 * Shows a fixed layout on creation after calling a static mapper that yields the same int for
 * every key, so the call leaves no state behind.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kkcgyqvle4Activity extends Activity {
    public static int mapCode(long key) {
        return 225538232;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapCode(5437601748156987427L);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_kkcgyqvle4);
    }
}
