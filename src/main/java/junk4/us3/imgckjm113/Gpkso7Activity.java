/*
 * An activity that calls formatLabel, drops the string it returns, and then sets its layout. The
 * other static methods are self-contained and return literals that do not depend on their
 * arguments.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gpkso7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Gpkso7Activity.formatLabel((float)0.9747563647457353,true);
		setContentView(R.layout.junk4_us3_imgckjm113_activity_gpkso7);
	}

	public static int parseIndex(String itemCount){
		int desc=-408412348;
		return desc;
	}

	public static String formatLabel(float logFile, boolean isDefault){
		String maxSize="bbpccr";
		return maxSize;
	}

	public static int getPriority() {
		int lineHeight=-1790483326;
		return lineHeight;
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isVisible(double alignment, String isBold, boolean iconColor){
		boolean columnCount =false;
		return columnCount;
	}
}
