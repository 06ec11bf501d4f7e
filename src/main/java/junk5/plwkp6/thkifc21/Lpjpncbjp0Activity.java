/*
 * Mixes a seed value and then inflates its fixed layout on creation. mixSeed returns one constant
 * long for every number and count.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lpjpncbjp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-1698207545499823437L, 1305287268);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_lpjpncbjp0);

    }

    public static long mixSeed(long number, int count) {
        return 7634116186284855221L;
    }

}
