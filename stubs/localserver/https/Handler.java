// Local-server stand-in: the https handler that the JDK setting java.protocol.handler.pkgs=localserver
// selects. Every https URL the app names is opened as plain http on the local server (its port is the
// system property localserver.port); the original host travels in the X-Forwarded-Host header.
package localserver.https;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
    @Override
    protected int getDefaultPort() {
        return 443;
    }

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        String port = System.getProperty("localserver.port");
        if (port == null) {
            throw new IOException("local server not started (no localserver.port): " + u.getHost());
        }
        String file = u.getFile().isEmpty() ? "/" : u.getFile();
        HttpURLConnection c = (HttpURLConnection) new URL("http", "127.0.0.1", Integer.parseInt(port), file).openConnection();
        c.setRequestProperty("X-Forwarded-Host", u.getHost());
        return c;
    }
}
