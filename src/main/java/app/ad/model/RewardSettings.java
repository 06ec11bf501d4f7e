/*
 * Holds a single splash code that only the constructor sets; there is no setter, so it stays as
 * created.
 */
package app.ad.model;

import java.io.Serializable;

/**
 * The reward side's fixed splash code.
 */
public class RewardSettings implements Serializable {
    private String splash;

    public RewardSettings() {
    }

    public RewardSettings(String splash) {
        this.splash = splash;
    }

    public String getSplash() {
        return splash;
    }
}
