// Stand-in for the Pangle mediation manager of a Splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(AdSlot slot) {
        super(slot);
    }
}
