/*
 * Displays one layout on creation after calling computeTotal, whose int result onCreate drops. All
 * three static helpers return fixed values regardless of arguments, so countItems gives the same
 * number for any count.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wkruj1Activity extends Activity {

	public static String buildReceiptId(boolean max , String description , long width , float force) {
		return "cxmqvwracj";
	}
	public static int countItems(int count) {
		return 247235770;
	}
	public static int computeTotal(String logDescription , float levelB , int amount , long timestamp) {
		return 236177148;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);computeTotal("scgubyf", 0.37767524f, -1132804120, 8132369263296479422L);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_wkruj1);
}

}
