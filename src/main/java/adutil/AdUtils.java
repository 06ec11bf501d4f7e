package adutil;

import model.StringDecoder;

/**
 * What a web page's ad bridge (AdJsBridge) tells the page that hosts it: an ad showed, rewarded,
 * closed or was dismissed, an ad view is wanted at a position, or script to run. notifyResult, reset
 * and release are the bridge's outcomes of a video ad, handed on to those hooks.
 */
public abstract class AdUtils {

    public abstract void onAdReward();

    public abstract void onAdResult(StringDecoder position);

    public abstract void onAdDismiss();

    public abstract void onAdShow();

    public abstract void onAdAction(String actionData);

    public abstract void onAdClose();

    public abstract void onVideoAdClose(String feedPosition, boolean isObtainCoin);

    /**
     * The video ad ended with a result: the page hears that the video closed (with the result text and
     * whether it was skipped).
     */
    public void notifyResult(String message, boolean skipped) {
        onVideoAdClose(message, skipped);
    }

    /**
     * The video ad failed: the ad is closed.
     */
    public void reset() {
        onAdClose();
    }

    /**
     * The bridge is done with the ad (the red packet was opened): the ad is dismissed.
     */
    public void release() {
        onAdDismiss();
    }
}
