// Stand-in for the vivo ad SDK's request parameters (position id, timeout, ad count, back-link).
// The app holds the vivo SDK's classes under its own package names; this is that SDK piece.
package app.ad.load;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdLoadOptions {
    private final String positionId;
    private int timeout;
    private int adCount = 1;
    private BackUrlInfo backUrlInfo;

    private AdLoadOptions(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() { return positionId; }

    public int getTimeout() { return timeout; }

    public int getAdCount() { return adCount; }

    public BackUrlInfo getBackUrlInfo() { return backUrlInfo; }

    public static class Builder {
        private final AdLoadOptions o;

        public Builder(String positionId) {
            o = new AdLoadOptions(positionId);
        }

        public Builder setTimeout(int millis) { o.timeout = millis; return this; }

        public Builder setAdCount(int count) { o.adCount = count; return this; }

        public Builder setBackUrlInfo(BackUrlInfo info) { o.backUrlInfo = info; return this; }

        public AdLoadOptions build() { return o; }
    }
}
