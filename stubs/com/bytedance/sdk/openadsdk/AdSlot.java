// Stand-in for the Pangle/CSJ ad request (slot) description.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId;
    private int imgWidth;
    private int imgHeight;
    private float expressWidth;
    private float expressHeight;
    private int adCount = 1;
    private String userId;
    private int orientation;
    private MediationAdSlot mediationAdSlot;

    public String getCodeId() { return codeId; }

    public int getImgAcceptedWidth() { return imgWidth; }

    public int getImgAcceptedHeight() { return imgHeight; }

    public float getExpressViewAcceptedWidth() { return expressWidth; }

    public float getExpressViewAcceptedHeight() { return expressHeight; }

    public int getAdCount() { return adCount; }

    public String getUserID() { return userId; }

    public int getOrientation() { return orientation; }

    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }

        public Builder setImageAcceptedSize(int w, int h) { s.imgWidth = w; s.imgHeight = h; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }

        public Builder setAdCount(int v) { s.adCount = v; return this; }

        public Builder setUserID(String v) { s.userId = v; return this; }

        public Builder setOrientation(int v) { s.orientation = v; return this; }

        public Builder setMediationAdSlot(MediationAdSlot v) { s.mediationAdSlot = v; return this; }

        public AdSlot build() { return s; }
    }
}
