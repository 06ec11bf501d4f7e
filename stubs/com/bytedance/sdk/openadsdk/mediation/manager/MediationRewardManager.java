// Stand-in for the Pangle mediation manager of a Reward ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(AdSlot slot) {
        super(slot);
    }
}
