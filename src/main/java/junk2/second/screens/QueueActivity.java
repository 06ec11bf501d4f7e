/*
 * Calls isQueued before setting its layout. isQueued and canResume always return true, and
 * readProgress and buildFileName return constants regardless of task id, step or size.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class QueueActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		QueueActivity.isQueued();
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_dqryrut8);

}



public static int readProgress(long taskId, int step, double ratio, boolean paused) {
return 1695020891;
}


public static String buildFileName(long stamp, double size) {
return "mmomamaxb";
}


public static boolean isQueued() {
return true;
}


/**
 * Returns true even for zero attempts or a negative offset, because none of the parameters are
 * read.
 */
public static boolean canResume(long taskId, String name, long offset, int attempts) {
return true;
}

}
