// Stand-in for the Pangle/CSJ SDK configuration.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    private String appId;
    private String appName;
    private boolean debug;
    private boolean useMediation;
    private MediationConfig mediationConfig;
    private TTCustomController customController;

    public String getAppId() { return appId; }

    public String getAppName() { return appName; }

    public boolean isDebug() { return debug; }

    public boolean isUseMediation() { return useMediation; }

    public MediationConfig getMediationConfig() { return mediationConfig; }

    public TTCustomController getCustomController() { return customController; }

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder appName(String v) { c.appName = v; return this; }

        public Builder debug(boolean v) { c.debug = v; return this; }

        public Builder useMediation(boolean v) { c.useMediation = v; return this; }

        public Builder setMediationConfig(MediationConfig v) { c.mediationConfig = v; return this; }

        public Builder customController(TTCustomController v) { c.customController = v; return this; }

        public TTAdConfig build() { return c; }
    }
}
