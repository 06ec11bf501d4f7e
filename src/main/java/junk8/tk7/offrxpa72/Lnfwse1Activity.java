/*
 * Displays one layout on creation, then calls describeEntry, which returns a fixed string whatever
 * severity and level it gets; the result is dropped.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lnfwse1Activity extends Activity {

	public static String describeEntry(long severity , int level) {
		return "bbrcsip";
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);setContentView(R.layout.junk8_tk7_offrxpa72_activity_lnfwse1);
	describeEntry(-884947005023176501L, -1505354055);
}

}
