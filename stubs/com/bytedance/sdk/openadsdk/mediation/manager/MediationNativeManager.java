// Stand-in for the Pangle mediation manager of a feed/native ad: template ("express") or self-rendered.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(AdSlot slot, boolean express) {
        super(slot);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}
