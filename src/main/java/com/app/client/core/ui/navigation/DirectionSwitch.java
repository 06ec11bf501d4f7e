/*
 * Holds two static helpers, each of which returns a fixed value whatever arguments it receives.
 */
package com.app.client.core.ui.navigation;

public class DirectionSwitch {
    public static long getSeed(int renderCount, boolean isFocused, float alphaLevel) {
        return 8129047627919261318L;
    }

    public static float getScaleFactor(double pixelRatio) {
        return 0.5933255f;
    }
}
