// Stand-in for the vivo ad SDK's bundled ExoPlayer default data source factory (SDK not available): media is
// fetched through the HTTP data source it is given.
package upstream;

import android.content.Context;

public class DataSourceFactory {

    private final HttpDataSource httpSource;

    public DataSourceFactory(Context context, BandwidthMeter meter, HttpDataSource httpSource) {
        this.httpSource = httpSource;
    }

    public PlayerProvider createDataSource() {
        return httpSource;
    }
}
