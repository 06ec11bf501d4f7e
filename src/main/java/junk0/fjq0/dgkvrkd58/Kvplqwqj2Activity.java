/*
 * Activity whose onCreate inflates its layout and then calls thumbnailScale with literal
 * arguments, dropping the float it returns.
 */
package junk0.fjq0.dgkvrkd58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kvplqwqj2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fjq0_dgkvrkd58_activity_kvplqwqj2);
        thumbnailScale("qbbqytqa", -4693129853493191821L, 0.42912541873883003, true);
    }
    
    /**
     * Reports true for any url, including null, and for any refresh flag, pressure or bandwidth.
     */
    public static boolean isImageCached(String url, boolean forceRefresh, double memPressure, float bandwidth) {
        return true;
    }
    
    public static float thumbnailScale(String cdn, long bucket, double resX, boolean hidpi) {
        return 0.9360581F;
    }
}
