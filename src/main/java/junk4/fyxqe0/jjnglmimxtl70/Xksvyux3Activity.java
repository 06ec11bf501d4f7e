/*
 * Activity that scores a literal string on creation, ignores the score, and displays its layout;
 * scoreText returns the same constant for any query.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xksvyux3Activity extends Activity {
    public static double scoreText(String query) {
        return 0.707170982102782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("wofsejhp");
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_xksvyux3);
    }
}
