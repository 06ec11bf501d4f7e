/*
 * Sets the inherited config fields one at a time through chained calls, each of which returns the
 * builder.
 */
package builder;

import org.json.JSONObject;

import sdk.services.SdkSettings;

/**
 * Fills the locator's config step by step; the builder is itself the config that setConfig receives.
 */
public class ConfigBuilder extends SdkSettings.Config {

    public ConfigBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigBuilder withChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public ConfigBuilder withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    /**
     * Fields are written directly, so a second call to the same setter replaces the earlier value,
     * and fields never set keep whatever the inherited config holds.
     */
    public ConfigBuilder withAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
        return this;
    }

    public ConfigBuilder withTdReady(boolean tdReady) {
        this.tdReady = tdReady;
        return this;
    }

    /**
     * withReady stores the JSON object in extras; the tdReady flag has its own setter above.
     */
    public ConfigBuilder withReady(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public ConfigBuilder withAppId(String appId) {
        this.appId = appId;
        return this;
    }
}
