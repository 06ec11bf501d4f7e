// Stand-in for the Sensors Analytics SDK's time zone offset in minutes (as the SDK: minutes behind UTC, so UTC+8 gives -480).
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {
    public static Integer getZoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
