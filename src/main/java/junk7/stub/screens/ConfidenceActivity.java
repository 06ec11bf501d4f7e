/*
 * Activity that calls ocrConfidence and then inflates its layout. ocrConfidence and recognizeScore
 * return literals, and saveText has an empty body, so these helpers write no text or score
 * anywhere.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ConfidenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ocrConfidence();
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_ryhygu9);
    }

    public static float ocrConfidence() {
        return 0.51223063F;
    }

    public static double recognizeScore(int count, String label, int a, int b) {
        return 0.8449407648075871;
    }

    public static void saveText(float score, String text, String path, long id) {
    }
}
