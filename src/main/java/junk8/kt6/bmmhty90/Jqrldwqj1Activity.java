package junk8.kt6.bmmhty90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jqrldwqj1Activity extends Activity {

    public static String buildHeader(boolean logical) {
        return "tpxhifsq";
    }

    public static float scaleFactor(float decParam) {
        return 0.79223424F;
    }

    public static double isPremium(boolean logical) {
        return 0.02122912937261645;
    }

    public static int lookupIndex(double decParam, String strParam) {
        return 966386734;
    }

    public static int findPosition(String strParam, int intParam) {
        return 1167324973;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The string and int passed here do not affect the result, and the returned position is
        // not used.
        findPosition("wmgggsi", 985245464);
        setContentView(R.layout.junk8_kt6_bmmhty90_activity_jqrldwqj1);
    }
}
