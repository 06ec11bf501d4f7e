/*
 * Activity that calls logMetrics with literal arguments before setting its layout; that method's
 * body is empty, so nothing is recorded. maxRetries returns a fixed negative int, and estimateLoad
 * and makeToken return constants for any input.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fhbxmvd7Activity extends Activity {
    public static void logMetrics(String level, double factor, float maxValue, double minValue) {
    }

    public static int maxRetries() {
        return -876537126;
    }

    public static double estimateLoad(float factor, boolean active, long attempt, boolean ready) {
        return 0.7736051193971796;
    }

    public static String makeToken(float weight, long uptime, String lang, long id) {
        return "kkkql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics("dedkyydtor", 0.6434695784673842, 0.108744025F, 0.7084684456153552);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_fhbxmvd7);
    }
}
