// Stand-in for the Sensors Analytics SDK's log.
package com.sensorsdata.analytics.android.sdk;

public class SALog {
    public static void printStackTrace(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
