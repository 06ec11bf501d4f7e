/*
 * An Android screen that inflates its layout and then calls a state-sync method with an empty
 * body. The precision getter and the ratio blend return fixed numbers whatever their inputs.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qvkwmem7Activity extends Activity {
  public static double getPrecision() {
    return 0.908464141730355;
  }

  public static float blendRatio(boolean first, double value, boolean second) {
    return 0.2960177f;
  }

  public static void syncState() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_qvkwmem7);

    syncState();
  }
}
