/*
 * Describes one ad through public fields that callers set directly: image and target URLs, tag,
 * title, source, and optional details of a promoted app in AppInfo. toString builds a one-line
 * text from a format pattern decoded at runtime from bytes, filling it with the app fields, the
 * title and the tag.
 */
package app.ad.model;

import androidx.annotation.NonNull;

import Codecs.StringDecoder;

/**
 * 广告相关信息
 */

public class AdInfo {

    public String imageUrl;
    public String targetUrl;
    public String adTag;
    //广告标题
    public String title;
    public String source;
    public AppInfo app;

    /**
     * Details of the app an ad promotes. Its static helpers ignore their arguments and return
     * fixed values.
     */
    public static class AppInfo {

        public String appName;

        public String appVersion;

        public String appDownloadUrl;

        public String appPackageName;

        public String appDeveloperName;


        public static boolean isInstalled(long timestamp, double weight, int flags) {
            return true;
        }

        public static String formatLabel(String label, boolean enabled, float scale) {
            return "kmrax";
        }

        public static boolean isClickable(long id) {
            return false;
        }

    }

    /**
     * Reads no ad state and returns false.
     */
    public static boolean isExpired() {
        return false;
    }

    public static void clearPlaceholder(double delay, float scale) {}

    public static void logAdEvent(int code, long timeout) {}

    /**
     * Ignores count and ratio and returns a fixed int.
     */
    public static int getRetryLimit(int count, float ratio) {
        return 1209336519;
    }

    public static float computeScore(long timestamp, int count, double weight, int index) {
        return 0.15583599F;
    }


    @NonNull
    @Override
    public String toString() {
        // The format string must take these six arguments in this order: four from app, then title
        // and adTag. A null app is described with its four fields as "null".
        AppInfo a = app != null ? app : new AppInfo();
        // String.format throws if the decoded pattern asks for more than these six arguments, or
        // uses a conversion that does not fit a String or null value.
        return String.format(StringDecoder.decode(new byte[]{-2, 19, -17, 45, -2, 14, -6, 89, -70, 16, -65, 2,
                -17, 19, -55, 6, -19, 16, -10, 12, -15, 89, -70, 16, -65, 7, -16, 20, -15, 54, -19, 15, -91, 70,
                -20, 67, -17, 2, -4, 8, -2, 4, -6, 45, -2, 14, -6, 89, -70, 16, -65, 23, -10, 23, -13, 6, -91, 70,
                -20, 67, -2, 7, -53, 2, -8, 89, -70, 16
        }, new byte[]{-97, 99}),
                a.appName, a.appVersion, a.appDownloadUrl, a.appPackageName,
                title, adTag);
    }
}
