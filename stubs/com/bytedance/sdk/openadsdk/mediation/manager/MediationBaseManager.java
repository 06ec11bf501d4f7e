// Stand-in for the Pangle mediation manager of one loaded ad. The stand-in serves every slot from
// its own network "pangle" with no auction, so the only price it knows is 0.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(AdSlot slot) {
        this.info = new MediationAdEcpmInfo("pangle", null, slot == null ? null : slot.getCodeId(), "0",
                UUID.randomUUID().toString());
    }

    public void markShown() {
        shown = true;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return info;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(info);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
