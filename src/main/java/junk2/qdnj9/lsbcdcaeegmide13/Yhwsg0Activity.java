/*
 * Fetches a welcome string, discards it, and inflates the layout. The other helpers either return
 * literals or do nothing, and no field tracks whether this is a first run.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yhwsg0Activity extends Activity {

    public static int greetingCode(float value) {
        return 1651206645;
    }

    /**
     * This is false every time, so code guarded by it would never run.
     */
    public static boolean isFirstRun() {
        return false;
    }

    /**
     * The body is empty, so nothing is saved.
     */
    public static void saveWelcome(boolean flag, double ratio, long value) {
    }

    public static String welcomeText() {
        return "hfmloyq";
    }

    public static float welcomeScale(float value, String label) {
        return 0.0050889254f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Yhwsg0Activity.welcomeText();

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_yhwsg0);
    }
}
