/*
 * Calls buildKey once before inflating the layout. buildKey reads none of its entry, seed or
 * factor arguments and returns one fixed string.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kembkj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(761000484, -1549948208413025014L, 0.48764547420308313);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_kembkj5);
    }

    public static String buildKey(int entry, long seed, double factor) {
        return "uafliic";
    }
}
