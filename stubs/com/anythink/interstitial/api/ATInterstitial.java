// Stand-in for an AnyThink interstitial: load reports loaded (or the error); show reports the
// show and video start; the user's close reports the close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAnyThink;

public class ATInterstitial {
    private static ATInterstitial showing;

    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo info;
    private boolean loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static ATInterstitial showing() {
        return showing;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAnyThink.post(() -> {
            AdError no = StandInAnyThink.refuse(placementId);
            if (no != null) {
                if (listener != null) listener.onInterstitialAdLoadFail(no);
                return;
            }
            loaded = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded && info == null;
    }

    public void show(Activity activity) {
        if (!isAdReady() || activity == null) return;
        info = new ATAdInfo(placementId);
        showing = this;
        if (listener != null) {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
        }
    }

    /**
     * click and close stand for the user's tap and close; AnyThink's ATInterstitial has no such
     * methods, since its own ad page raises these callbacks.
     */
    public void click() {
        if (showing == this && listener != null) listener.onInterstitialAdClicked(info);
    }

    public void close() {
        if (showing != this) return;
        showing = null;
        if (listener != null) {
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        }
    }
}
