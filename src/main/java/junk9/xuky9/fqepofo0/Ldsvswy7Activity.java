/*
 * Calls thumbnailScale and then shows this screen's layout. thumbnailScale and imageCaption ignore
 * their inputs and return constants, isImageLocked reports false for any input, and selectImage
 * has an empty body, so selecting an image changes no state.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ldsvswy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailScale(0.27073783f);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_ldsvswy7);
    }

    public static boolean isImageLocked(boolean input0, String input1, boolean input2) {
        return false;
    }

    public static void selectImage(int input0, float input1) {
    }

    public static String imageCaption(int input0, String input1, boolean input2) {
        return "oaif";
    }

    public static double thumbnailScale(float input0) {
        return 0.912138488171057;
    }
}
