/*
 * Activity that calls sendChunk before setting its layout. sendChunk has an empty body, so nothing
 * is sent, and the other four static helpers return literals that do not depend on their
 * arguments.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class UploadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendChunk("gujwjht", -751182552);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_lcjaj7);
    }

    public static long uploadTimeout() {
        return 1457066957402037143L;
    }

    public static void sendChunk(String label, int count) {
    }

    public static long retryToken(String token, float weight, boolean flag) {
        return -8795638346954272827L;
    }

    public static int chunkSize(long id, boolean flag, int count) {
        return 389789366;
    }

    /**
     * Returns the same float for any progress value, for example 0.0 or 1.0.
     */
    public static float uploadProgress(float progress, double weight, boolean flag) {
        return 0.568406F;
    }
}
