/*
 * Activity that calls isSupported and then inflates its layout. isSupported returns true, and the
 * other four static helpers return literals without reading their arguments.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SupportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported();
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_fclbqhrll2);
    }

    public static boolean isSupported() {
        return true;
    }

    public static double ratioFromScale(float scale) {
        return 0.03534483967893576;
    }

    public static double angleFor(int index) {
        return 0.7537234114927098;
    }

    /**
     * Returns false for any a, b and score, for example two identical strings with a score of 1.0.
     */
    public static boolean hasMatch(String a, String b, float score) {
        return false;
    }

    public static double weightOf(long id) {
        return 0.41869009732727536;
    }
}
