// Stand-in for the Pangle mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extras = new HashMap<>();
    private boolean bidNotify;
    private boolean muted;
    private float volume = 1f;
    private boolean useSurfaceView;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeButton;
    private boolean allowShowCloseBtn;
    private MediationSplashRequestInfo splashRequestInfo;

    public Map<String, Object> getExtraObject() { return extras; }

    public boolean isBidNotify() { return bidNotify; }

    public boolean isMuted() { return muted; }

    public float getVolume() { return volume; }

    public boolean isUseSurfaceView() { return useSurfaceView; }

    public int getRewardAmount() { return rewardAmount; }

    public String getRewardName() { return rewardName; }

    public boolean isSplashShakeButton() { return splashShakeButton; }

    public boolean isAllowShowCloseBtn() { return allowShowCloseBtn; }

    public MediationSplashRequestInfo getMediationSplashRequestInfo() { return splashRequestInfo; }

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) { s.extras.put(key, value); return this; }

        public Builder setBidNotify(boolean v) { s.bidNotify = v; return this; }

        public Builder setMuted(boolean v) { s.muted = v; return this; }

        public Builder setVolume(float v) { s.volume = v; return this; }

        public Builder setUseSurfaceView(boolean v) { s.useSurfaceView = v; return this; }

        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }

        public Builder setRewardName(String v) { s.rewardName = v; return this; }

        public Builder setSplashShakeButton(boolean v) { s.splashShakeButton = v; return this; }

        public Builder setAllowShowCloseBtn(boolean v) { s.allowShowCloseBtn = v; return this; }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo v) { s.splashRequestInfo = v; return this; }

        public MediationAdSlot build() { return s; }
    }
}
