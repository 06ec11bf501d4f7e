// Stand-in for the Sensors Analytics SDK's start options (server URL and switches, kept as given).
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean log;
    boolean javaScriptBridge;
    boolean trackAppCrash;
    boolean fragmentViewScreen;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        autoTrackEventType = type;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridge = enable;
        return this;
    }

    /**
     * Only a flag: no crash events follow, unlike the SDK, which then records app crashes as
     * events.
     */
    public SAConfigOptions enableTrackAppCrash() {
        trackAppCrash = true;
        return this;
    }
}
