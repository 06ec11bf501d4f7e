// Stand-in for the Baidu content-union request parameters.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    private CpuLpFontSize lpFontSize;
    private String customUserId;

    public CpuLpFontSize getLpFontSize() { return lpFontSize; }

    public String getCustomUserId() { return customUserId; }

    public static class Builder {
        private final CPUWebAdRequestParam p = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize v) { p.lpFontSize = v; return this; }

        public Builder setCustomUserId(String v) { p.customUserId = v; return this; }

        public CPUWebAdRequestParam build() { return p; }
    }
}
