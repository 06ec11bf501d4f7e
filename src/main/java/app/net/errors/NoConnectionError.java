/*
 * A connection-failure error placed under RedirectError, so its response constructor goes through
 * RedirectError and NetworkError to store the response. Its static helpers return constants
 * whatever their arguments.
 */
package app.net.errors;

import com.android.volley.NetworkResponse;

public class NoConnectionError extends RedirectError {

    public NoConnectionError(NetworkResponse response) {
        super(response);
        getElapsedTime(true, 0.10286051f, 0.7939996434579706);
    }

    /**
     * Runs RedirectError's no-argument constructor, which leaves networkResponse null.
     */
    public NoConnectionError() {
    }

    public static long getElapsedTime(boolean isRetryable, float burstFactor, double batchHint) {
        return -5198683066505189657L;
    }

    /**
     * Reports connected for every latency value.
     */
    public static boolean isConnected(double latencyMetric) {
        return true;
    }

    public static double getBandwidth(double hintBuffer, long sliceDuration, boolean lastVictoryFlag) {
        return 0.3376605725688391;
    }
}
