// Stand-in for the Huawei ads (PPS) splash manager: a splash is available for a slot that names
// at least one non-empty ad id.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static HiAdSplash instance;
    private int sloganDefTime;

    public static synchronized HiAdSplash getInstance(Context context) {
        if (instance == null) instance = new HiAdSplash();
        return instance;
    }

    public void setSloganDefTime(int millis) {
        this.sloganDefTime = millis;
    }

    public boolean isAvailable(AdSlotParam param) {
        if (param == null || param.getAdIds() == null) return false;
        for (String id : param.getAdIds()) if (!TextUtils.isEmpty(id)) return true;
        return false;
    }
}
