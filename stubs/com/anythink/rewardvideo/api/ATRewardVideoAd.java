// Stand-in for an AnyThink reward video: load reports loaded (or the error); show reports the
// play start; the user's actions decide the rest (watching to the end gives play end and the
// network's reward callback, closing gives closed). It rewards nothing on its own.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAnyThink;

import java.util.Map;

public class ATRewardVideoAd {
    private static ATRewardVideoAd showing;

    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo info;
    private boolean loaded;
    private boolean closed;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static ATRewardVideoAd showing() {
        return showing;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * Kept but never read here; AnyThink hands these extras to the networks, such as the user id
     * for server-side rewards.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void load() {
        StandInAnyThink.post(() -> {
            AdError no = StandInAnyThink.refuse(placementId);
            if (no != null) {
                if (listener != null) listener.onRewardedVideoAdFailed(no);
                return;
            }
            loaded = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded && info == null);
    }

    public void show(Activity activity) {
        if (!checkAdStatus().isReady() || activity == null) return;
        info = new ATAdInfo(placementId);
        showing = this;
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
    }

    /**
     * These three stand for the user's actions; AnyThink's ATRewardVideoAd has no such methods, as
     * its own ad page raises these callbacks.
     */
    public void watchToEnd() {
        if (showing != this || closed || listener == null) return;
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
    }

    public void click() {
        if (showing == this && listener != null) listener.onRewardedVideoAdPlayClicked(info);
    }

    public void close() {
        if (showing != this || closed) return;
        closed = true;
        showing = null;
        if (listener != null) listener.onRewardedVideoAdClosed(info);
    }
}
