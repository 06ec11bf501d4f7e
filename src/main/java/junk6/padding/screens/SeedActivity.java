/*
 * Inflates one layout after calling computeSeed, which takes no input and returns the same long on
 * every call. Its result is not stored, so the call changes nothing on screen.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_dqbmqc0);
    }

    public static long computeSeed() {
        return 3066437044162437139L;
    }

}
