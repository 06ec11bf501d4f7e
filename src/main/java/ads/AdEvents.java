package ads;

/**
 * The app's ad listeners. Each names the events of one kind of ad show; a listener overrides what
 * it needs, the rest fall back to {@link AdCallbackDefaults}.
 */
public interface AdEvents {

    /** A video (reward / full-screen) ad. onResponse comes once at the end with the result. */
    interface AdVideoListener {
        default void onVideoShow(String message) {
            AdCallbackDefaults.onVideoShow(this, message);
        }

        void onResponse(boolean success, String message);

        default void onAdVideoBarClick() {
            AdCallbackDefaults.onAdVideoBarClick(this);
        }

        default void onRewardVerify() {
            AdCallbackDefaults.onRewardVerify(this);
        }

        default void onVideoSkip() {
            AdCallbackDefaults.onVideoSkip(this);
        }
    }

    /** An interaction / pop-up ad; onStateChanged says at the end whether it was shown through. */
    interface AdEventListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }

        default void onResponse(boolean success, String message) {
        }

        void onStateChanged(boolean success);
    }

    /** An interstitial / banner ad. */
    interface AdShowListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onComplete() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A feed ad put into a container. */
    interface FeedAdListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A native / full-screen feed ad: onAdShow hands over the shown ad object. */
    interface AdListener2 {
        <T> void onAdShow(T ad);

        default void onAdShow(int interactionType, String buttonText) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    /** The ad SDK start: onNotify for each network's answer, onFinish with the count started. */
    interface AdSplashListener {
        void onNotify(String code, String message, String ads);

        void onFinish(int count);
    }

    /** The server's verdict on a reward, as text (empty when it could not be asked). */
    interface VerifyCallback {
        void onResult(String result);
    }
}
