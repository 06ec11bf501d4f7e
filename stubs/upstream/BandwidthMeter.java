// Stand-in for the vivo ad SDK's bundled ExoPlayer bandwidth meter (SDK not available): counts the bytes the
// data sources that share it have transferred.
package upstream;

public class BandwidthMeter {

    private long bytesTransferred;

    public synchronized void onBytesTransferred(int bytes) {
        bytesTransferred += bytes;
    }

    public synchronized long getBytesTransferred() {
        return bytesTransferred;
    }
}
