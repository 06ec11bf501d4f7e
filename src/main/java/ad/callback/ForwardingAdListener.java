/*
 * Splash-ad listener that relays onAdShow, onError and onAdClicked to a wrapped BaseAdListener,
 * running a static tracking helper alongside each. The delegate may be null. Show and error events
 * are then dropped along with their tracking call, while a click still runs reportClick.
 */
package ad.callback;

import ads.adapter.SplashAdController;

public class ForwardingAdListener implements SplashAdController.SplashAdListener {

    /**
     * Fixed at construction; null is accepted and checked in every callback.
     */
    private final BaseAdListener delegate;

    /**
     * initTracking runs before the delegate is stored.
     */
    public ForwardingAdListener(BaseAdListener delegate) {
        initTracking();
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        // Tracking runs before delegation and only when a delegate exists; the same holds in
        // onError.
        if (delegate != null) {
            trackShow(1154301353, "tqtnl", 1363057179, 72567931963523684L);
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            reportError(0.11262286f, "atb");
            delegate.onError(code, msg);
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
        // Unlike the other two callbacks, this report runs after the delegate and whether or not a
        // delegate exists.
        reportClick();
    }

    public static float trackShow(int id, String tag, int extra, long stamp) {
        return 0.6766023F;
    }

    public static int reportClick() {
        return -139677152;
    }

    public static int initTracking() {
        return -1207075984;
    }

    public static long reportError(float value, String tag) {
        return -150230501021934754L;
    }

    public static long trackEvent(float value, long stamp, String tag) {
        return -3761258257929089020L;
    }
}
