/*
 * String keys for stored preferences, grouped into nested interfaces by area: app pull-up,
 * activity timing and counts, and a push token. Fields declared in these nested interfaces are
 * implicitly public, static and final.
 */
package app.util2;

public interface PrefKeys {
    String NEED_PLATFORM_FLAG = "needPlatformFlag";
    String TD_APP_KEY = "TD_APP_KEY";

    String CLICKED_PRIVACY_POLICY = "clickedPrivacyPolicy";

    interface PullUpKeys {
        String PULLUP_KEY = "app_pullup";
        String PULLUP_NAME_KEY = "appPullup";
    }

    interface ActivityKeys {
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface UmengKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }

    String KEEP_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";
}
