/*
 * Shows a fixed layout when created, after calling a static name hash; that method and the
 * formatting and normalizing helpers each return a fixed value and never read their argument.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wpulqcr2Activity extends Activity {
    public static long hashName(String text) {
        return -5631474762705330381L;
    }

    public static String formatAmount(double amount) {
        return "mgkceqodnj";
    }

    public static float normalizeScore(float score) {
        return 0.27429593f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashName("pkdhkjp");
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_wpulqcr2);
    }
}
