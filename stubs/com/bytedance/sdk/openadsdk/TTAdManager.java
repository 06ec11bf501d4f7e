// Stand-in for the Pangle/CSJ ad manager: hands out the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }

    public String getSDKVersion() {
        return "0.0.0-standin";
    }
}
