// Stand-in for the vivo ad SDK's bundled ExoPlayer HTTP data source (SDK not available): a GET with the given
// user agent; every byte read is counted by the bandwidth meter.
package upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the URI with one plain GET and counts each byte read; unlike ExoPlayer's
 * DefaultHttpDataSource, which by default waits at most 8 seconds to connect and 8 to read, it
 * sets no timeouts.
 */
public class HttpDataSource implements PlayerProvider {

    private final String userAgent;
    private final BandwidthMeter meter;
    private HttpURLConnection connection;
    private InputStream in;

    public HttpDataSource(String userAgent, BandwidthMeter meter) {
        this.userAgent = userAgent;
        this.meter = meter;
    }

    @Override
    public long open(Uri uri) throws IOException {
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            close();
            throw new IOException("HTTP " + code + " for " + uri);
        }
        in = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        if (n > 0 && meter != null) {
            meter.onBytesTransferred(n);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        try {
            if (in != null) {
                in.close();
            }
        } finally {
            in = null;
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }
    }
}
