// Stand-in for the vivo ad SDK's bundled ExoPlayer media cache (SDK not available): one file per media URI in a
// folder, trimmed by its evictor.
package cache;

import com.vivo.google.android.exoplayer3.upstream.cache.Cache;

import java.io.File;

public class SimpleCache implements Cache {

    private final File dir;
    private final LeastRecentlyUsedEvictor evictor;

    public SimpleCache(File dir, LeastRecentlyUsedEvictor evictor) {
        this.dir = dir;
        this.evictor = evictor;
        dir.mkdirs();
    }

    /** The cache file of a key (the media URI). */
    public File fileFor(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    public void trim() {
        evictor.evict(dir);
    }
}
