// Stand-in for the GDT (Tencent ads) native loader: loadData delivers the asked number of ads
// when the SDK was initialized and a placement id is given, else "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int videoPlayPolicy;
    private int videoADContainerRender;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setVideoPlayPolicy(int policy) {
        this.videoPlayPolicy = policy;
    }

    public void setVideoADContainerRender(int render) {
        this.videoADContainerRender = render;
    }

    /**
     * Unlike the GDT SDK, which requests ads over the network, this stub makes count blank ads (at
     * least one) on the main thread without any request.
     */
    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (!GDTADManager.getInstance().isInitialized() || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData());
            listener.onADLoaded(ads);
        });
    }
}
