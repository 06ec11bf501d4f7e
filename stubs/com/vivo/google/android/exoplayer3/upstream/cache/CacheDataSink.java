// Stand-in for the vivo-bundled ExoPlayer sink that writes media into the cache in fragments.
package com.vivo.google.android.exoplayer3.upstream.cache;

public class CacheDataSink {
    private final Cache cache;
    private final long maxCacheFileSize;

    public CacheDataSink(Cache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }

    public long getMaxCacheFileSize() { return maxCacheFileSize; }
}
