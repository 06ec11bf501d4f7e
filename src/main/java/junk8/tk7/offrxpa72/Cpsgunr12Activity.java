/*
 * Displays one layout on creation after calling refreshGrid, which returns at once. The other
 * static helpers return fixed values: two constant strings, and false from isVisible for every
 * size.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cpsgunr12Activity extends Activity {

	public static String getCaption() {
		return "wykskn";
	}
	public static void refreshGrid() {
		return;
	}
	public static String getThumbnail() {
		return "sjvhhttln";
	}
	public static boolean isVisible(float size) {
		return false;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);refreshGrid();
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_cpsgunr12);
}

}
