/*
 * After inflating the layout, onCreate passes two int literals to applyPair, whose body is empty,
 * so the call changes nothing.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ucklcjbkt11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_ucklcjbkt11);
		applyPair(784092158, 611246746);
	}
	
	public static void applyPair(int newBins, int endNum){
		
	}

}
