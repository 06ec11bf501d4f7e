/*
 * Holds the values the application supplies at start-up: app id, channel and channel name, device
 * token, an ad switch, a readiness flag and extra JSON. Config has getters only. Its protected
 * fields can be set from this package or from a subclass.
 */
package sdk.services;

import org.json.JSONObject;

/**
 * The settings that the application hands to ServiceLocator.setConfig at start.
 */
public class SdkSettings {

    public static class Config {
        protected String appId;
        protected String channel;
        protected String channelName;
        protected String deviceToken;
        protected boolean adEnabled;
        protected boolean tdReady;
        protected JSONObject extras;

        public String getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public boolean isAdEnabled() {
            return adEnabled;
        }

        public boolean isTdReady() {
            return tdReady;
        }

        public JSONObject getExtras() {
            return extras;
        }
    }
}
