// Shared rule of the AnyThink stand-ins: a placement id is needed to load; results are posted
// on the main thread.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StandInAnyThink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAnyThink() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Null when the placement may load, else the error. */
    public static AdError refuse(String placementId) {
        return TextUtils.isEmpty(placementId) ? new AdError("3001", "placement id is empty") : null;
    }
}
