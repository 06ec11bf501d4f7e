/*
 * An Android screen that builds label text through a static helper before inflating its layout.
 * The validity check returns true for every input, and both string helpers return fixed text.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ylaawhb3Activity extends Activity {
  public static boolean isValid(String text, double value, boolean flag) {
    return true;
  }

  /**
   * Any time, negative included, formats to the same string, since no date conversion runs.
   */
  public static String formatStamp(long time) {
    return "emcwsogtqr";
  }

  public static String buildLabelText(double value, long time) {
    return "tiag";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    buildLabelText(0.790408949321236, 6857148787709341881L);

    setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_ylaawhb3);
  }
}
