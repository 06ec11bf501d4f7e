// Stand-in for the Huawei ads (PPS) slot parameters.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private List<String> adIds;
    private int deviceType;
    private int orientation;

    public List<String> getAdIds() { return adIds; }

    public int getDeviceType() { return deviceType; }

    public int getOrientation() { return orientation; }

    public static class Builder {
        private final AdSlotParam p = new AdSlotParam();

        public Builder setAdIds(List<String> v) { p.adIds = v; return this; }

        public Builder setDeviceType(int v) { p.deviceType = v; return this; }

        public Builder setOrientation(int v) { p.orientation = v; return this; }

        public AdSlotParam build() { return p; }
    }
}
