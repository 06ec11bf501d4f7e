// Stand-in for the channel reader of the Pangle packaging tool: it reads the channel that the
// packaging step writes into the APK; a JVM run has no such APK, so there is no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
