/*
 * Inflates its layout and then calls computeWeight, ignoring the value. Each static helper keeps
 * no state and returns a constant of its declared type for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class WeightActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_djdqrthn8);
        computeWeight();
    }
	public static double computeWeight(){
		double value = 0.38911389712832867d;
		return value;
	}

	/**
	 * Returns one fixed long for every input, null included, because input is never read.
	 */
	public static long computeHash(String input){
		long value = 7331628703970044283l;
		return value;
	}

	public static boolean checkFlags(String statusCode, float extra, boolean enabled, int rate){
		boolean value = true;
		return value;
	}

	public static long computeOffset(long offset) {
		long value = -6497301507748989828l;
		return value;
	}

	/**
	 * The label is the same string for every combination of active, status and weight.
	 */
	public static String buildLabel(boolean active, boolean status, int weight) {
		String label = "khtjljy";
		return label;
	}
 }
