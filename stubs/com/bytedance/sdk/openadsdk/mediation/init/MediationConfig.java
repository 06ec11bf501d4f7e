// Stand-in for the Pangle mediation settings of the SDK start.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    private MediationConfigUserInfoForSegment segment;
    private String publisherDid;

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() { return segment; }

    public String getPublisherDid() { return publisherDid; }

    public static class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { c.segment = v; return this; }

        public Builder setPublisherDid(String v) { c.publisherDid = v; return this; }

        public MediationConfig build() { return c; }
    }
}
