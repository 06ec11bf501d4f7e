// Stand-in ad loader of the Pangle/CSJ SDK: a request loads only after TTAdSdk started and when it
// names a code id; results arrive on the main thread in the order the listeners imply.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * With the SDK started and a code id given, every request in this stub succeeds at once and makes
 * no network call, unlike the SDK, which can fail for lack of an ad.
 */
class StandInAdNative implements TTAdNative {
    static final int ERROR_NOT_STARTED = 40001;
    static final int ERROR_NO_CODE_ID = 40006;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    StandInAdNative(Context context) {
        this.context = context;
    }

    /** Null when the request may load, else the reason why not. */
    private String refuse(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) return "sdk not started";
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) return "code id is empty";
        return null;
    }

    private int code(String reason) {
        return reason.startsWith("sdk") ? ERROR_NOT_STARTED : ERROR_NO_CODE_ID;
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // The timeout argument is ignored here and the load never times out, whereas the SDK uses
        // it to bound the splash load.
        main.post(() -> {
            String no = refuse(slot);
            if (no != null) {
                listener.onSplashLoadFail(new CSJAdError(code(no), no));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        main.post(() -> {
            String no = refuse(slot);
            if (no != null) {
                listener.onError(code(no), no);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            String no = refuse(slot);
            if (no != null) {
                listener.onError(code(no), no);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        main.post(() -> {
            String no = refuse(slot);
            if (no != null) {
                listener.onError(code(no), no);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTFeedAd(context, slot));
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> {
            String no = refuse(slot);
            if (no != null) {
                listener.onError(code(no), no);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new TTNativeExpressAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        });
    }
}
