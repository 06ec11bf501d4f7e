// Stand-in for the AnyThink splash listener (every callback optional).
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Empty defaults here; AnyThink's methods are abstract.
 */
public interface ATSplashExListener {
    default void onAdLoaded(boolean isTimeout) {
    }

    default void onAdLoadTimeout() {
    }

    default void onNoAdError(AdError error) {
    }

    default void onAdShow(ATAdInfo info) {
    }

    default void onAdClick(ATAdInfo info) {
    }

    default void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
    }

    default void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
    }

    default void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
    }
}
