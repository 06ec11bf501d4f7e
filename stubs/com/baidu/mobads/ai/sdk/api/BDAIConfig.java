// Stand-in for the Baidu AI-tools SDK configuration; init makes it the active configuration.
package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

public class BDAIConfig {
    static BDAIConfig active;

    private String appSid;
    private String userAccountId;
    private String interstitialApId;

    public String getAppSid() { return appSid; }

    public String getUserAccountId() { return userAccountId; }

    public String getInterstitialApId() { return interstitialApId; }

    public void init(Context context) {
        active = this;
    }

    public static class Builder {
        private final BDAIConfig c = new BDAIConfig();

        public Builder setAppSid(String v) { c.appSid = v; return this; }

        public Builder setUserAccountId(String v) { c.userAccountId = v; return this; }

        public Builder setInterstitialApId(String v) { c.interstitialApId = v; return this; }

        public BDAIConfig build() { return c; }
    }
}
