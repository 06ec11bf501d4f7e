package lib.ad.api.config.model;

/**
 * Stand-in for the maker's ad library's ad setting (not served): the channel the ad SDK reports
 * under and the custom id whose stored value the app clears when the pay A/B setting changes.
 */
public class AdSetting {
    public String channel;
    private String customId;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }
}
