/*
 * An Android screen that runs one static range check before inflating its layout. The check
 * returns true for any four arguments, so the call cannot change what onCreate does.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Copbqgfbu8Activity extends Activity {
    /**
     * No argument is read, so out-of-range, negative or reversed bounds still give true.
     */
    public static boolean checkRange(int localDeviceMemoryMinReqMem, double localDeviceMemoryMinReqMemMinReqMem, double localDeviceMemoryMinReqMemTergetReqMem, int localDeviceMemoryMinReqTargetReqMem) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(161209515,0.13092417849616833, 0.04839106091069856, -473094559);

        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_copbqgfbu8);
    }
}
