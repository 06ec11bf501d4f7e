package ads;

/**
 * The ad layer's own callbacks, beside the app-facing {@link ads.AdEvents} (reachable here too,
 * also as {@code AdCallbacks.AdEvents}).
 */
public interface AdCallbacks extends ads.AdEvents {

    /** The app-facing listeners under this name as well. */
    interface AdEvents extends ads.AdEvents {
    }

    /** The answer of a preload: an ad is ready, or why not. */
    interface AdResultListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
