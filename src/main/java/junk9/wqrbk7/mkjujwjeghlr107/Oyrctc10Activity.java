/*
 * Calls sharpnessScore and then shows this screen's layout. The five static methods read neither
 * their arguments nor any field. isPreviewReady returns true for any input and frameCount gives
 * one count for either flag, while previewScale, brightnessFactor and sharpnessScore each return a
 * fixed fraction between 0 and 1.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oyrctc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharpnessScore(-4923847553454500457l, false, -4043622902226143859l, 0.8425451f);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_oyrctc10);
    }

    public static boolean isPreviewReady(double input0, int input1) {
        return true;
    }

    public static double previewScale() {
        return 0.4407383259521457;
    }

    public static int frameCount(boolean input0) {
        return 1527907697;
    }

    public static double brightnessFactor(double input0, String input1) {
        return 0.3406614130702049;
    }

    public static float sharpnessScore(long input0, boolean input1, long input2, float input3) {
        return 0.8297387f;
    }
}
