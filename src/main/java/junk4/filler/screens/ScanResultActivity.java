/*
 * Inflates one layout once onCreate has called saveScanResult, an empty method, with fixed values;
 * the other two helpers return constants and are not called here.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScanResultActivity extends Activity {

    public static void saveScanResult(float strength, String user, String lens) {
    }
    /**
     * Yields true for any light level, camera id or zoom.
     */
    public static boolean isExposureStable(float lightLevel, int cameraId, double zoom) {
        return true;
    }
    public static int selectCameraMode(long sessionId, float strength, int width, int height) {
        return 168908198;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveScanResult(0.85671896f, "iinkhjn", "xqsdgynkv");
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_plwtcog3);
    }
}
