/*
 * A redirect error that stores an optional response through NetworkError and is also the parent of
 * NoConnectionError. Both message helpers return an empty string, and the constructors ignore what
 * they return.
 */
package app.net.errors;

import com.android.volley.NetworkResponse;

public class RedirectError extends NetworkError {

    public RedirectError(NetworkResponse response) {
        super(response);
        buildMessage(5280095427083253210L);
    }

    /**
     * Implicitly runs NetworkError(), so networkResponse is null, and the formatted cause is
     * dropped without ever becoming the exception message.
     */
    public RedirectError() {
        formatCause(-1938510333, -2832993737184382579L, 0.51655656f, 0.6862687933693945);
    }

    public static long getRequestId() {
        return -4610396769870701589L;
    }

    public static String buildMessage(long cursorToken) {
        return "";
    }

    public static String formatCause(int attemptNumber, long expiryEpoch, float sensitivity, double normalizationFactor) {
        return "";
    }
}
