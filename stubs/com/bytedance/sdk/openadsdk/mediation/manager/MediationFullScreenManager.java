// Stand-in for the Pangle mediation manager of a FullScreen ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(AdSlot slot) {
        super(slot);
    }
}
