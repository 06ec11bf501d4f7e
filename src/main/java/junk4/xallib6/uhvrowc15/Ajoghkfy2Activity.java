/*
 * Calls clearPreview, whose body is empty, and then sets its layout. drawPreview is empty too and
 * computeMargin returns one int constant, so this class draws and clears nothing.
 */
package junk4.xallib6.uhvrowc15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ajoghkfy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearPreview();
		setContentView(R.layout.junk4_xallib6_uhvrowc15_activity_ajoghkfy2);
	}

	public static int computeMargin(boolean flag, float scale, double value) {
		return -1851574080;
	}

	public static void drawPreview(int index, String name, float width, float height) {}

	public static void clearPreview() {}
}
