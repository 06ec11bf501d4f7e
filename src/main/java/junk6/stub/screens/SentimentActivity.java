/*
 * Calls sentimentScore with three fixed floats in onCreate, then sets the layout. Every helper
 * returns a literal, so isPublished is always true and no score depends on topic, bounds or
 * anchor.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SentimentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sentimentScore(0.43210453F, 0.106490314F, 0.8911452F);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_igjdcls7);
    }

    public static long articleAge(float baseScore, double tier, long anchor) {
        return -4594367292118497806L;
    }

    /**
     * The topic is not read, so every topic gets the same score.
     */
    public static double headlineScore(String topic) {
        return 0.17448745545792632;
    }

    /**
     * Returns 0.28877777F even when minScore is above maxScore, since no argument is read.
     */
    public static float sentimentScore(float minScore, float maxScore, float neutral) {
        return 0.28877777F;
    }

    public static boolean isPublished(int widthBucket, long anchor, String topicHint, double region) {
        return true;
    }

}
