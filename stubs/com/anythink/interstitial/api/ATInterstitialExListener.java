// Stand-in for the AnyThink interstitial listener (every callback optional).
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Every callback has an empty default here; in AnyThink these listener methods are abstract.
 */
public interface ATInterstitialExListener {
    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdLoadFail(AdError error) {
    }

    default void onInterstitialAdClicked(ATAdInfo info) {
    }

    default void onInterstitialAdShow(ATAdInfo info) {
    }

    default void onInterstitialAdClose(ATAdInfo info) {
    }

    default void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    default void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    default void onInterstitialAdVideoError(AdError error) {
    }

    default void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
    }

    default void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
    }
}
