// Stand-in for the vivo ad SDK's bundled ExoPlayer data source (SDK not available): opens a media URI and
// reads its bytes.
package upstream;

import android.net.Uri;

import java.io.IOException;

public interface PlayerProvider {

    /** Opens the URI; gives its length in bytes, or -1 when unknown. */
    long open(Uri uri) throws IOException;

    /** Reads up to length bytes; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    /** Makes a fresh data source for each playback. */
    interface PlayerSourceFactory {
        PlayerProvider create();
    }
}
