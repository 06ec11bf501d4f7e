/*
 * Each constant pairs a fixed numeric code with a short English message, so an adapter can report
 * a failure as one value that carries both.
 */
package app.ad.error;

/**
 * The ad layer's own error codes, one per failure an adapter reports (load, render, empty fill,
 * not ready...), grouped by ad kind.
 */
public enum AdError2 {
    /**
     * Codes have five digits: the first two name the ad kind (11 splash, 12 reward video, 13
     * interaction, 14 feed, 15 banner) and the last three name the failure, with 099 for an
     * unknown error of that kind.
     */
    SPLASH_LOAD_ERROR(11001, "splash load error"),
    SPLASH_RENDER_ERROR(11002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(11003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(11099, "splash unknown error"),
    REWARD_VIDEO_LOAD_ERROR(12001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(12002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(12003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(12099, "reward video unknown error"),
    INTERACTION_LOAD_ERROR(13001, "interaction load error"),
    INTERACTION_NOT_READY(13002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(13099, "interaction unknown error"),
    FEED_LOAD_ERROR(14001, "feed load error"),
    FEED_EMPTY_AD(14002, "feed empty ad"),
    FEED_RENDER_FAILED(14003, "feed render failed"),
    FEED_TYPE_ERROR(14004, "feed type error"),
    FEED_UNKNOWN_ERROR(14099, "feed unknown error"),
    BANNER_LOAD_ERROR(15001, "banner load error"),
    BANNER_EMPTY_AD(15002, "banner empty ad"),
    BANNER_RENDER_FAILED(15003, "banner render failed");

    /**
     * No two constants share a code, so a code leads back to exactly one constant.
     */
    private final int errorCode;
    private final String message;

    AdError2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
