// Stand-in for the Pangle mediation price record of one ad (network, slot, request, eCPM).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String customSdkName;
    private final String slotId;
    private final String ecpm;
    private final String requestId;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId, String ecpm, String requestId) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
    }

    public String getSdkName() { return sdkName; }

    public String getCustomSdkName() { return customSdkName; }

    public String getSlotId() { return slotId; }

    public String getEcpm() { return ecpm; }

    public String getRequestId() { return requestId; }
}
