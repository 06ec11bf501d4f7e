/*
 * Calls rankPage and then sets the layout. readCursor, rankPage, hashKey and buildQuery all return
 * constants, so no helper output depends on its inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PageActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The rank is not read, so these arguments do not affect what the screen shows.
		PageActivity.rankPage(0.938335555181485, 1285748634, 0.23601223925635662, -3176252363915577439L);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_biifrovuv10);

}



public static long readCursor(int position) {
return 8156318348341579206L;
}


public static float rankPage(double relevance, int pageIndex, double weight, long stamp) {
return 0.8704174F;
}


/**
 * Gives the same long for every seed and key, including a null key, since neither is read.
 */
public static long hashKey(double seed, String key) {
return 3564303928426393908L;
}


public static String buildQuery(long stamp, float weight, String term, double factor) {
return "bsuu";
}

}
