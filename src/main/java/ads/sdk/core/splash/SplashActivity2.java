/*
 * Splash activity built on the library's SplashActivity: it turns on full screen in setupSplash,
 * fixes the orientation, and leaves the window-focus and back hooks empty.
 * SplashConfig.getSplashActivity returns this class when no other activity is configured.
 */
package ads.sdk.core.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import bellezo.wvdry1.dabe3.ivkqdepa6.tah5.SplashActivity;

import annotation.NullableAnnotation;

public class SplashActivity2 extends SplashActivity {

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("vvnxjvva", 1650896233);
    }

    @Override
    public void setupSplash() {
        setFullScreen(true);
        checkFlag(760203090550858778L, -210344832);
    }

    public static double computeRatio(float width, float height, boolean flag) {

        return 0.4384556642791345D;

    }

    public static double defaultRatio() {
        return 0.8817238438673046D;
    }

    public static boolean checkFlag(long value, int code) {
        return false;
    }

    public static long trackEvent(String event, int code) {


        return -5327705062357349549L;
    }

    @Override
    public void onWindowFocusHook(boolean hasFocus) {


    }

    // 固定竖屏
    @Override
    public int getRequestedOrientation() {
        // 1 is the value of ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        return 1;
    }

    @Override
    public void onBackHook() {

    }
}
