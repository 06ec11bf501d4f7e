// Stand-in for the GDT (Tencent ads) video playing options.
package com.qq.e.ads.cfg;

public class VideoOption {
    private boolean autoPlayMuted = true;
    private int autoPlayPolicy;

    public boolean getAutoPlayMuted() { return autoPlayMuted; }

    public int getAutoPlayPolicy() { return autoPlayPolicy; }

    public static class Builder {
        private final VideoOption o = new VideoOption();

        public Builder setAutoPlayMuted(boolean v) { o.autoPlayMuted = v; return this; }

        public Builder setAutoPlayPolicy(int v) { o.autoPlayPolicy = v; return this; }

        public VideoOption build() { return o; }
    }
}
