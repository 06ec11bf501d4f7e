package ads;

/**
 * What an {@link AdEvents.AdVideoListener} does with an event it does not handle itself:
 * nothing. A listener may call these from its own override to keep the default.
 */
public final class AdCallbackDefaults {
    private AdCallbackDefaults() {
    }

    public static void onVideoShow(AdEvents.AdVideoListener listener, String message) {
    }

    public static void onAdVideoBarClick(AdEvents.AdVideoListener listener) {
    }

    public static void onRewardVerify(AdEvents.AdVideoListener listener) {
    }

    public static void onVideoSkip(AdEvents.AdVideoListener listener) {
    }
}
