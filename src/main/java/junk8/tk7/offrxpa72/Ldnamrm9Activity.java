/*
 * Displays one layout on creation and then calls toBucket, which returns the same int for any
 * level, as sumWeights does for any inputs.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ldnamrm9Activity extends Activity {

	public static int toBucket(float level) {
		return 1507271708;
	}
	public static int sumWeights(long priority , int amount , boolean age) {
		return 134885202;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);setContentView(R.layout.junk8_tk7_offrxpa72_activity_ldnamrm9);
	toBucket(0.7497449f);
}

}
