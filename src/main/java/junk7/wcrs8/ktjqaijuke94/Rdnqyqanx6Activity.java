/*
 * Activity showing one layout; it calls the offset helper once before inflation, and both static
 * helpers return constants without reading their arguments.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rdnqyqanx6Activity extends Activity {
    public static int detailIndex(float left, float right, boolean includeSentences) {
        return -1240630810;
    }

    /**
     * Same value for any id, ratio or flag.
     */
    public static long detailOffset(long id, double ratio, boolean includeMetadata) {
        return -6053090806252805408L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailOffset(-8194096522833380495L, 0.9126624883133202, false);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_rdnqyqanx6);
    }
}
