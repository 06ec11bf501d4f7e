/*
 * An Android screen that picks a level through a static helper before inflating its layout. Each
 * helper returns a constant, so the level is the same for true and false.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ppwwmwil11Activity extends Activity {
  public static int pickLevel(boolean flag) {
    return 1626055581;
  }

  /**
   * The three strings are not parsed, so null or empty input still returns the same double.
   */
  public static double sumWeights(String first, String second, String third) {
    return 0.6435721246017663;
  }

  public static double getDecayFactor(float value) {
    return 0.03156577992451026;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    pickLevel(true);

    setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_ppwwmwil11);
  }
}
