// Stand-in for the vivo ad SDK's bundled ExoPlayer cache data source (SDK not available): plays a media URI from
// its cache file when there is one; otherwise reads it from upstream and writes the cache file as it goes.
package cache;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import upstream.PlayerProvider;

public class CacheDataSource implements PlayerProvider {

    private final SimpleCache cache;
    private final PlayerProvider upstream;
    private InputStream cached;
    private OutputStream sink;
    private File partFile;
    private File cacheFile;
    private boolean upstreamOpen;

    /**
     * The file source, cache sink, flags and event listener are ignored in this stub; ExoPlayer's
     * CacheDataSource reads the cache through the file source, writes through the sink and reports
     * to the listener.
     */
    public CacheDataSource(SimpleCache cache, PlayerProvider upstream, FileDataSource fileSource,
                           CacheDataSink cacheSink, int flags, Object eventListener) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public long open(Uri uri) throws IOException {
        cacheFile = cache.fileFor(uri.toString());
        if (cacheFile.exists()) {
            cacheFile.setLastModified(System.currentTimeMillis());
            cached = new FileInputStream(cacheFile);
            return cacheFile.length();
        }
        long length = upstream.open(uri);
        upstreamOpen = true;
        partFile = new File(cacheFile.getPath() + ".part");
        sink = new FileOutputStream(partFile);
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (cached != null) {
            return cached.read(buffer, offset, length);
        }
        int n = upstream.read(buffer, offset, length);
        if (n > 0) {
            sink.write(buffer, offset, n);
        } else if (n < 0 && sink != null) {
            sink.close();
            sink = null;
            partFile.renameTo(cacheFile);
            cache.trim();
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        if (cached != null) {
            cached.close();
            cached = null;
        }
        if (sink != null) {
            sink.close();
            sink = null;
            partFile.delete();
        }
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }
}
