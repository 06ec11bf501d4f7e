/*
 * onCreate calls toTicks and drops the long before inflating the layout; getTag, readOffset and
 * countBins are likewise constant returns that use no arguments and share no fields.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qthmpexgb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTicks(0.11450347984916698);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_qthmpexgb10);
	}
	
	public static long toTicks(double cntLimit){
		return -2429422764549320583l;
	}
	
	public static String getTag(){
		return "kutydvy";
	}
	
	public static double readOffset(){
		return 0.18846999874673465;
	}
	
	/**
	 * Returns one positive int for any counts given.
	 */
	public static int countBins(double busyCount, int valIndex, int metricOk){
		return 1136273509;
	}

}
