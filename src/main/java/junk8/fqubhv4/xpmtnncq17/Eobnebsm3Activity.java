/*
 * Shows one screen from its layout resource, then calls flushQueue, whose body is empty.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eobnebsm3Activity extends Activity {
    public static void flushQueue() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_eobnebsm3);
        flushQueue();
    }
}
