// Stand-in for the GDT (Tencent ads) SDK manager: initialized once initWith was given an app id.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = TextUtils.isEmpty(appId) ? null : appId;
        return this.appId != null;
    }

    public boolean isInitialized() {
        return appId != null;
    }
}
