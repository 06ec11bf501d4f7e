// Stand-in for the AnyThink impression record (network, placement, show id, eCPM). The stand-in
// serves every placement itself (network firm id 0) with no auction, so its eCPM is 0.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() { return showId; }

    public int getNetworkFirmId() { return 0; }

    public String getNetworkPlacementId() { return placementId; }

    public double getEcpm() { return 0; }
}
