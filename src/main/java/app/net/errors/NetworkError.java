/*
 * The base exception for the network error classes, which can carry the Volley NetworkResponse
 * behind a failure and a settable timing value. Subclasses choose a constructor to record a
 * response, a message or a cause. The response stays null unless the response constructor is used.
 */
package app.net.errors;

import com.android.volley.NetworkResponse;

public class NetworkError extends Exception {
    /**
     * This is null for every constructor except the one that takes a NetworkResponse, so callers
     * must check for null before reading the status or headers.
     */
    public final NetworkResponse networkResponse;
    /**
     * Starts at 0, and only setNetworkTimeMs changes it, since no constructor sets it.
     */
    private long networkTimeMs;

    public NetworkError() {
        isInitialized();
        this.networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        // The result of checkState is discarded, so this setter's only effect is the assignment
        // above.
        checkState(0.66878164f, -7055541915807438063L, "");
    }

    public NetworkError(NetworkResponse response) {
        isInitialized();
        networkResponse = response;
    }

    public NetworkError(String errorCode) {
        super(errorCode);
        this.networkResponse = null;
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
        this.networkResponse = null;
        checkState(0.450567f, -2459046386582143497L, "");
    }

    public NetworkError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
        isInitialized();
    }

    public static boolean checkState(float timeoutMs, long workerCount, String statusLabel) {
        return false;
    }

    public static boolean isInitialized() {
        return true;
    }
}
