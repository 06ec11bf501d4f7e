/*
 * Displays a fixed layout when created, first calling a static store method with an empty body and
 * constant arguments; a separate helper returns a fixed float level.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nmbvsumyu8Activity extends Activity {
    public static void storeEntry(String source, int index, int flag) {
    }

    public static float readLevel() {
        return 0.79847866f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeEntry("yanpq", 957086140, -1803894598);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_nmbvsumyu8);
    }
}
