package app.ad.model;

import java.io.Serializable;

/**
 * The media's own ad codes: the splash and the reward video code, used when the ad config names none.
 */
public class MediaInfo implements Serializable {
    private String splash;
    private String reward;

    public MediaInfo() {
    }

    public MediaInfo(String splash, String reward) {
        this.splash = splash;
        this.reward = reward;
    }

    public String getSplash() {
        return splash;
    }

    public String getReward() {
        return reward;
    }
}
