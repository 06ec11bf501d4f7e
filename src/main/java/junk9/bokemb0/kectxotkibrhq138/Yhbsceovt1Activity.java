/*
 * An Android screen that inflates its layout and then adjusts a bias through a static helper. The
 * helper returns one fixed double whatever value, text or count is passed.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yhbsceovt1Activity extends Activity {
  public static double adjustBias(double value, String text, int count) {
    return 0.8617131089442879;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_yhbsceovt1);

    adjustBias(0.344755158912299, "jvxjhwi", -1785066551);
  }
}
