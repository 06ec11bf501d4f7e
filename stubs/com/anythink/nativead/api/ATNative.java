// Stand-in for the AnyThink native loader: makeAdRequest loads one native ad for the placement.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAnyThink;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The extra is kept but never read here; AnyThink passes it on to the networks, for example as
     * the wanted ad size.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void makeAdRequest() {
        StandInAnyThink.post(() -> {
            AdError no = StandInAnyThink.refuse(placementId);
            if (no != null) {
                if (listener != null) listener.onNativeAdLoadFail(no);
                return;
            }
            ad = new NativeAd(placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        NativeAd a = ad;
        ad = null;
        return a;
    }
}
