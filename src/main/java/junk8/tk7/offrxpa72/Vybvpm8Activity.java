/*
 * Displays one layout on creation after calling computeRatio, which returns a constant negative
 * long whatever offset, maxSize and weightA it receives. getLimit and getOffset return fixed
 * numbers, and isExpired is false for any duration.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vybvpm8Activity extends Activity {

	public static long computeRatio(double offset , double maxSize , int weightA) {
		return -5882623753637987158l;
	}
	public static int getLimit() {
		return 409179362;
	}
	public static long getOffset() {
		return 8335579844755581289l;
	}
	public static boolean isExpired(double duration , int actual , int rate) {
		return false;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);computeRatio(0.16838075651345008, 0.1435449608319963, 1485308355);
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_vybvpm8);
}

}
