/*
 * Displays one layout on creation after calling getBalance, which returns a fixed negative long
 * that onCreate drops.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pjqijqrr0Activity extends Activity {

	public static long getBalance() {
		return -8924591049883464544l;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);getBalance();
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_pjqijqrr0);
}

}
