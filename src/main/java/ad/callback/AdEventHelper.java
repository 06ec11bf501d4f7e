/*
 * Static entry points around AdInteractionListener for showing, preloading and notifying ad
 * events. The void methods have empty bodies, isAdReady returns false and computeEcpm returns a
 * fixed value.
 */
package ad.callback;

public final class AdEventHelper {

    public static void notifyAdEvent(AdInteractionListener listener, String eventKey) {
    }

    public static boolean isAdReady() {
        return false;
    }

    public static void preloadAd(AdInteractionListener listener) {
    }

    public static float computeEcpm(float basePrice, long priority, double modifier) {
        return 0.66036934F;
    }

    public static void showAd(AdInteractionListener listener) {
    }
}
