package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PriceFormatActivity extends Activity {

    /**
     * Returns a fixed string; neither the text nor the price, even NaN or negative, changes it.
     */
    public static String formatPrice(String text, double price) {
        return "ytbadryayb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPrice("hpaxa", 0.9783889438265049);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_mvbxfjwk0);
    }
}
