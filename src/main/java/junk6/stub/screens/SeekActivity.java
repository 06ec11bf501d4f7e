/*
 * onCreate calls seekPosition with fixed arguments before inflating its layout. seekPosition
 * returns the same long whatever flag, track, direction or speed it gets.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SeekActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing from this call is stored.
        seekPosition(true, 319850897, true, -567208622);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_bsyuagdfb6);
    }

    public static long seekPosition(boolean flag, int track, boolean forward, int speed) {
        return 4941395021175970824L;
    }

}
