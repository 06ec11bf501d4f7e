package callback;

/**
 * Hears the splash: onNotify when its ad shows (the splash code, the ad's channel and position id),
 * onFinish once when the splash ends (0 skipped, 1 closed or timed out, 2 failed, 3 not shown, 4 load timeout).
 */
public interface SplashListener {
    void onNotify(String code, String adChannel, String adApId);

    void onFinish(int status);
}
