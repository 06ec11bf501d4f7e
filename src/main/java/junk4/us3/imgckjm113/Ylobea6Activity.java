/*
 * An activity that calls computeRatio with literal long and float arguments, drops the result, and
 * then sets its layout. All three static methods return fixed literals and keep no state.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ylobea6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Ylobea6Activity.computeRatio((long)4663280602554322854L,(long)-601285840351967098L, 0.41630053f);
		setContentView(R.layout.junk4_us3_imgckjm113_activity_ylobea6);
	}

	public static double getRate() {
		double logFile=(double)0.8920657212693082;
		return logFile;
	}

	/**
	 * Neither the long inputs nor the float affect the returned double.
	 */
	public static double computeRatio(long level, long align, float orientation){
		double size=(double)0.12553151593820233;
		return size;
	}

	public static int getLimit(boolean id) {
		int count=-1513812140;
		return count;
	}
}
