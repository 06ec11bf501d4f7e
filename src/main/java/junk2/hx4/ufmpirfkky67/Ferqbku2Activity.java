/*
 * Displays one screen from its layout; onCreate first calls runTask, which does nothing, and
 * readStamp returns one fixed long for any query.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ferqbku2Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        runTask();
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_ferqbku2);
    }

    public static void runTask() {}

    public static long readStamp(String query) {
        return 6733730486069637472L;
    }

}
