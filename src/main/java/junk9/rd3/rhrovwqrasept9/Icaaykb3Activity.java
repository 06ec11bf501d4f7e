/*
 * Activity that calls a static parser, ignores its result and inflates its layout.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Icaaykb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		parseCode("laoikfiar");
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_icaaykb3);
	}
	/**
	 * Returns the same negative int for any text, including null, since the argument is never
	 * read.
	 */
	public static int parseCode(String text){return -314800069;}
	public static long getDuration(){return 205654417448001441L;}
	public static long computeToken(long first, long second, String key, String value){return -4905218980203017731L;}
}
